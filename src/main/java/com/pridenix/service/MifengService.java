/*
 * Wraps the Feign client for the remote service and reads friend details from wx_friend. init runs
 * after injection, so mifengurl is already set when the client is built. Every remote call goes
 * through that single client: fastjson serializes the requests to JSON and Gson decodes the
 * replies.
 */
package com.pridenix.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.pridenix.dao.WxFriendMapper;
import com.pridenix.domain.PridenixReq;
import com.pridenix.mapping.WxFriend;
import com.pridenix.mapping.WxFriendExample;
import com.pridenix.request.SearchReq;
import com.pridenix.result.Result;
import com.pridenix.util.Tools;

import feign.Feign;
import feign.gson.GsonDecoder;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class MifengService {

    /**
     * Null until init runs, then built once and reused for every call.
     */
    private FeginMifengService feginService;
    @Value("${mifeng.url:http://localhost:8131/pridenix}")
    private String mifengurl;
    @Autowired
    private WxFriendMapper wxFriendMapper;
    private static Logger log = LoggerFactory.getLogger(MifengService.class);

    @PostConstruct
    void init() {
        log.info("MifengService url={}", mifengurl);
        feginService = Feign.builder()
                .decoder(new GsonDecoder())
                .target(FeginMifengService.class, mifengurl);
    }

    public Result<?> savePrideNixMsg(PridenixReq req) {
        // Logs the request and reply as JSON around the remote call; delWxFriend and
        // getAllWxFriend pass straight through without logging.
        log.info("savePrideNixMsgApi start! req={}", JSON.toJSONString(req));
        Result result = feginService.savePrideNixMsg(JSON.toJSONString(req));
        log.info("savePrideNixMsgApi end! result={}", JSON.toJSONString(result));
        return result;
    }

    public Result<?> delWxFriend(PridenixReq req) {
        return feginService.delWxFriend(JSON.toJSONString(req));
    }

    public JSONObject getAllWxFriend(PridenixReq req) {
        return feginService.getAllWxFriend(JSON.toJSONString(req));
    }

    /**
     * Returns null when the request, wxid or friend wxid is blank, or when no wx_friend row
     * matches; with several matches the first row is used. The avatar value comes from headimgurl.
     */
    public Map<String, Object> getFriendInfo(SearchReq req) {
        if (req == null || Tools.isBlank(req.getWxid()) || Tools.isBlank(req.getWxfriend())) {
            return null;
        }
        WxFriendExample example = new WxFriendExample();
        example.createCriteria()
                .andWxidEqualTo(req.getWxid())
                .andFriendwxidEqualTo(req.getWxfriend());
        List<WxFriend> friends = wxFriendMapper.selectByExample(example);
        if (friends != null && friends.size() >= 1) {
            Map<String, Object> result = Maps.newHashMap();
            result.put("nickname", friends.get(0).getNickname());
            result.put("avatar", friends.get(0).getHeadimgurl());
            return result;
        }
        return null;
    }
}
