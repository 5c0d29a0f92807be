/*
 * POST-only management endpoints under /manage for the wx list, friend-and-room data and chart
 * data, each passing the SearchReq to ManagerService. Every handler wraps the service's ResultData
 * in a Result envelope with status code "0" and an empty message. A failure therefore shows only
 * inside the wrapped data, never in the envelope status.
 */
package com.pridenix.controller;

import com.pridenix.request.SearchReq;
import com.pridenix.result.Result;
import com.pridenix.result.ResultData;
import com.pridenix.service.ManagerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/manage")
public class ManageController {

    @Autowired
    private ManagerService managerService;



    @ResponseBody
    @PostMapping("/wxlist")
    public Result<?> searchWxList(@RequestBody SearchReq req) {
        ResultData result = managerService.searchWxList(req);
        Result<ResultData> ret = new Result<>();
        ret.setData(result);
        ret.setStatus("0", "");
        return ret;
    }

    @ResponseBody
    @PostMapping("/getFriendAndRoom")
    public Result<?> getFriendAndRoom(@RequestBody SearchReq req) {
        ResultData result = managerService.getFriendAndRoom(req);
        Result<ResultData> ret = new Result<>();
        ret.setData(result);
        ret.setStatus("0", "");
        return ret;
    }

    @ResponseBody
    @PostMapping("/getChart")
    public Result<?> getChart(@RequestBody SearchReq req) {
        ResultData result = managerService.getChart(req);
        Result<ResultData> ret = new Result<>();
        ret.setData(result);
        ret.setStatus("0", "");
        return ret;
    }

}
