/*
 * Feign client for the remote service: each call POSTs a ready-made JSON string as the body to a
 * path under the target URL set in MifengService.init.
 */
package com.pridenix.service;

import com.alibaba.fastjson.JSONObject;
import com.pridenix.result.Result;

import feign.Headers;
import feign.RequestLine;

public interface FeginMifengService {
    @RequestLine("POST /savePrideNixMsg")
    @Headers("Content-Type: application/json")
    Result<?> savePrideNixMsg(String json);
    @RequestLine("POST /delWxFriend")
    @Headers("Content-Type: application/json")
    Result<?> delWxFriend(String json);
    @RequestLine("POST /getAllWxFriend")
    @Headers("Content-Type: application/json")
    JSONObject getAllWxFriend(String json);

}
