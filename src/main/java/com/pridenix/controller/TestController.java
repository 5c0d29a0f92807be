/*
 * Manual test endpoints under /web: a view page, a hook that pushes a fixed sample message through
 * WebSocketServer.onMessage, and pass-throughs to MifengService save and fetch-all and to
 * FansService.syncInfo. The class is a plain @Controller, so only methods marked @ResponseBody
 * write their return value as the body. /show returns a view name instead.
 */
package com.pridenix.controller;

import com.alibaba.fastjson.JSONObject;
import com.pridenix.domain.PridenixReq;
import com.pridenix.service.FansService;
import com.pridenix.service.MifengService;
import com.pridenix.service.impl.WebSocketServer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/web")
public class TestController {

    @Autowired
    private WebSocketServer webSocketServer;
    @Autowired
    private MifengService mifengService;

    @Autowired
    private FansService fansService;


    @RequestMapping("/show")
    public String web(){
        return  "/webview";
    }
    @ResponseBody
    @RequestMapping("/msg")
    public String msg(@RequestBody String msg){
        // The posted body is discarded and replaced with this fixed JSON sample, so every call
        // sends the same message whatever the input.
        msg = "{\"toWxId\":\"demo_receiver\",\"data\":{\"msg\":\"测试消息失败\"},\"msgType\":1," +
                "\"fromWxId\":\"wxid_demo_sender01\",\"taskType\":1,\"msgCode\":\"8888888\"}";
        webSocketServer.onMessage(msg,null);
        return  "ok";
    }

    @ResponseBody
    @RequestMapping("/savemsg")
    public String saveMsg(@RequestBody PridenixReq req){
        mifengService.savePrideNixMsg(req);
        return  "ok";
    }

    @ResponseBody
    @RequestMapping("/getAllMifeng")
    public JSONObject getAllMifeng(){
        // A fresh PridenixReq is passed, so every request field is left at its default.
        return mifengService.getAllWxFriend(new PridenixReq());
    }

    @ResponseBody
    @RequestMapping("/syncInfo")
    public String syncInfo(){
        fansService.syncInfo();
        return  "ok";
    }




}
