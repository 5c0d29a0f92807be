/*
 * Receives task-result and chat-message callbacks as JSON maps under /pridenix, and lists the task
 * types. /callback reads task_id and task_result and tells CallBackService whether the result code
 * was 0. /receiveMsg drops repeats by chat_id using one concurrent set held in a Guava cache under
 * the fixed key "chart". A chat id is passed to CallBackService only the first time it is seen
 * while that set is alive.
 */
package com.pridenix.controller;

import com.alibaba.fastjson.JSON;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Sets;
import com.pridenix.enums.TaskEnum;
import com.pridenix.result.BooleanResult;
import com.pridenix.result.ResultData;
import com.pridenix.service.CallBackService;
import com.pridenix.util.Tools;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pridenix")
public class CallbackController {
    private static final Logger logger = LoggerFactory.getLogger(CallbackController.class);

    @Autowired
    private CallBackService callBackService;

    /**
     * Holds at most 1000 entries, each expiring 5 minutes after it is written. Only the "chart"
     * key is ever stored, and adding ids to its set does not rewrite the entry. The whole set
     * therefore expires 5 minutes after it was created, and ids seen before then count as new
     * again.
     */
    private Cache<String, Set<String>> msgCache = CacheBuilder.newBuilder().maximumSize(1000)
            .expireAfterWrite(5, TimeUnit.MINUTES).build();
    private String chart = "chart";

    @ResponseBody
    @RequestMapping("/taskInfo")
    public TaskEnum[] taskInfo() {
        // Serialises every TaskEnum constant so callers can see the available task types.
        return TaskEnum.values();
    }

    @ResponseBody
    @RequestMapping("/callback")
    public ResultData callback(@RequestBody HashMap<String, Object> body) {
        logger.info("callback info={}", JSON.toJSONString(body));
        String taskid = Tools.getStr(body.get("task_id"));
        // Expects task_result to arrive as a JSON integer; equals(0) maps 0 to success and any
        // other code to failure.
        Integer error_code = (Integer) body.get("task_result");
        String error_reason = Tools.getStr(body.get("error_reason"));
        logger.info("error_reason info={}", error_reason);
        callBackService.callBacktask(taskid, error_code.equals(0));
        return new BooleanResult(Boolean.TRUE);
    }

    @ResponseBody
    @RequestMapping("/receiveMsg")
    public ResultData receiveMsg(@RequestBody HashMap<String, Object> body) {
        logger.info("receiveMsg info={}", JSON.toJSONString(body));
        Integer chat_id = (Integer) body.get("chat_id");
        //判断当消息没有处理过。再处理。
        Boolean ischart = isNewChart(chat_id + "");
        logger.info("receiveMsg chatid={},sign={}", chat_id, ischart);
        //查询message
        if (ischart) {
            callBackService.receiveMsg(chat_id);
        }
        return new BooleanResult(Boolean.TRUE);
    }


    /**
     * computeIfAbsent creates the shared set on first use or after expiry. Set.add returns false
     * when the id is already present, which flags a repeat in one step even when callbacks arrive
     * at the same time.
     */
    private Boolean isNewChart(String chat_id) {
        Set<String> chartSet = msgCache.asMap().computeIfAbsent(chart, key -> Sets.newConcurrentHashSet());
        if (!chartSet.add(chat_id)) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }


}
