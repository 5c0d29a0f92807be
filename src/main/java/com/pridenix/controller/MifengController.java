/*
 * Looks up one friend's info under /mifeng. A non-null map from the service is wrapped in
 * MapResultData inside a Result with status "0". When the service returns null, the response is a
 * Result with status "-400", a not-found message and no data.
 */
package com.pridenix.controller;

import com.pridenix.request.SearchReq;
import com.pridenix.result.MapResultData;
import com.pridenix.result.Result;
import com.pridenix.service.MifengService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/mifeng")
public class MifengController {

    @Autowired
    private MifengService service;


    @ResponseBody
    @RequestMapping("/getFriendInfo")
    public Result<?> getFriendInfo(@RequestBody SearchReq req){
        Map<String,Object> map = service.getFriendInfo(req);

        if(map!=null){
            MapResultData mpresult = new MapResultData(map);
            Result result = new Result<>();
            result.setStatus("0", "");
            result.setData(mpresult);

            return result;
        }else{
            Result errorResult = new Result<>();
            // "-400" is carried as a string inside the body, not as the HTTP status, so the HTTP
            // response still succeeds.
            errorResult.setStatus("-400","未找到对应粉丝!");

            return errorResult;
        }

    }



}
