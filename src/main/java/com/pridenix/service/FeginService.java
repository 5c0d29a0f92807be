/*
 * Feign client whose search call sends the map entries as query parameters and whose task call
 * puts taskid into the path.
 */
package com.pridenix.service;

import com.alibaba.fastjson.JSONObject;

import feign.Param;
import feign.QueryMap;
import feign.RequestLine;

import java.util.Map;

public interface FeginService {

    //参数拼接方式
    @RequestLine("POST /?s=App.Common_University.Search")
    JSONObject appCommonUniversitySearch(@QueryMap Map<String, Object> param);

    @RequestLine("POST /task/{taskid}")
    JSONObject task(@Param("taskid") String taskid);
}
