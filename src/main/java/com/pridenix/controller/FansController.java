/*
 * Endpoints under /fans for the chargefansLog, addfriendSum and wxChatinfo lists, fan search,
 * editing and picture info. Most handlers pass the JSON body to FansService and return its
 * ResultData directly. addChatInfo and showidCheck instead wrap the service result in a Result
 * envelope whose status is always code "0" with an empty message. For those two, success is
 * reported at the envelope level whatever the inner data holds.
 */
package com.pridenix.controller;

import com.pridenix.request.EditerReq;
import com.pridenix.request.SearchReq;
import com.pridenix.request.WxChatinfoForm;
import com.pridenix.result.Result;
import com.pridenix.result.ResultData;
import com.pridenix.service.FansService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fans")
public class FansController {

    @Autowired
    private FansService fansService;



    @ResponseBody
    @RequestMapping("/chargefansLogList")
    public ResultData chargefansLogList(@RequestBody SearchReq req){
        ResultData result = fansService.chargefansLogList(req);
        return result;
    }

    @ResponseBody
    @RequestMapping("/addfriendSumList")
    public ResultData addfriendSumList(@RequestBody SearchReq req){
        ResultData result = fansService.addfriendSumList(req);
        return result;
    }

    @ResponseBody
    @RequestMapping("/wxChatinfoList")
    public ResultData wxChatinfoList(@RequestBody SearchReq req){
        ResultData result = fansService.wxChatinfoList(req);
        return result;
    }

    @ResponseBody
    @RequestMapping("/getAddfriendSumById")
    public ResultData getAddfriendSumById(@RequestBody SearchReq req){
        // Calls the same service method as /findAddfriendSum below, so the two paths behave alike.
        ResultData result = fansService.findAddfriendSum(req);
        return result;
    }


    @ResponseBody
    @RequestMapping("/searchFansInfo")
    public ResultData searchFansInfo(@RequestBody SearchReq req){
        ResultData result = fansService.searchFansInfo(req);
        return result;
    }

    @ResponseBody
    @RequestMapping("/findAddfriendSum")
    public ResultData findAddfriendSum(@RequestBody SearchReq req){
        ResultData result = fansService.findAddfriendSum(req);
        return result;
    }


    @ResponseBody
    @RequestMapping("/editFans")
    public ResultData editFans(@RequestBody EditerReq req){
        ResultData result = fansService.editFans(req);
        return result;
    }

    @ResponseBody
    @RequestMapping("/uploadFansPicInfo")
    public ResultData uploadFansPicInfo(@RequestBody EditerReq req){
        ResultData result = fansService.uploadFansPicInfo(req);
        return result;
    }


    @RequestMapping("/addChatInfo")
    public Result<?> addChatInfo(@RequestBody WxChatinfoForm form){
        ResultData result = fansService.addChatInfo(form);
        Result<ResultData> ret = new Result<>();
        ret.setData(result);
        // The status is fixed at "0" whatever the service returned; any failure shows only inside
        // the wrapped ResultData.
        ret.setStatus("0", "");
        return ret;
    }

    @RequestMapping("/showidCheck")
    public Result<?> showidCheck(@RequestBody SearchReq req){
        ResultData result = fansService.showidCheck(req);
        Result<ResultData> ret = new Result<>();
        ret.setData(result);
        ret.setStatus("0", "");
        return ret;
    }

}
