/*
 * Turns task callbacks and new chat log rows into WebSocket messages for the account that owns a
 * wxid. callBacktask loads the task by task id and hands it to base, which finds the owning
 * WxUser, builds a Message carrying either the matching friend record (for passFriend tasks) or
 * the task itself, and sends it to the account and, if set, the family account. receiveMsg does
 * the same for a chat log row, first updating last-chat data for chats without a room wxid.
 */
package com.pridenix.service;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.pridenix.dao.ChatLogMapper;
import com.pridenix.dao.WxTaskinfoMapper;
import com.pridenix.dao.WxUserMapper;
import com.pridenix.dao.search.SearchMapper;
import com.pridenix.domain.WxFriendDomain;
import com.pridenix.enums.TaskEnum;
import com.pridenix.mapping.ChatLog;
import com.pridenix.mapping.WxTaskinfo;
import com.pridenix.mapping.WxTaskinfoExample;
import com.pridenix.mapping.WxUser;
import com.pridenix.mapping.WxUserExample;
import com.pridenix.request.Message;
import com.pridenix.service.impl.WebSocketServer;
import com.pridenix.util.Tools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CallBackService {
    @Autowired
    private WxTaskinfoMapper wxTaskinfoMapper;

    @Autowired
    private WxUserMapper wxUserMapper;

    @Autowired
    private WebSocketServer webSocketServer;

    @Autowired
    private ChatLogMapper chatLogMapper;

    @Autowired
    private SearchMapper searchMapper;

    private static final Logger logger  = LoggerFactory.getLogger(CallBackService.class);

    /**
     * The result flag is not used; a task id that matches zero or several rows sends nothing.
     */
    public void callBacktask(String taskid, Boolean result) {
        WxTaskinfo wxTaskinfo = getByTaskid(taskid);
        if (wxTaskinfo != null) {
            base(wxTaskinfo);
        }
    }

    /**
     * Queries the friend list by the task's wxid together with its v1 and v2 values, asking for
     * the first page of two rows, and returns the first row or null.
     */
    public WxFriendDomain getFriendAddLog(WxTaskinfo wxTaskinfo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("wxid", wxTaskinfo.getTaskwxid());
        map.put("v1", wxTaskinfo.getV1());
        map.put("v2", wxTaskinfo.getV2());
        map.put("startindex", 0);
        map.put("pagesize", 2);
        List<WxFriendDomain> lists = searchMapper.friendList(map);
        if (lists != null && lists.size() > 0) {
            return lists.get(0);
        }
        return null;
    }

    public void base(WxTaskinfo wxTaskinfo) {
        WxUser wxUser = findByWxid(wxTaskinfo.getTaskwxid());
        if (wxUser != null) {
            try {
                Message msg = new Message();
                // A passFriend task sends the friend record instead of the task; if no record is
                // found, it logs an error and sends nothing.
                if (TaskEnum.getByTaskType(wxTaskinfo.getTasktype()).equals(TaskEnum.passFriend)) {
                    WxFriendDomain wxfriend = getFriendAddLog(wxTaskinfo);
                    if (wxfriend == null) {
                        logger.error(" passFriend error! taskid={}" , wxTaskinfo.getTaskid());
                        return;
                    }
                    msg.setFriend(wxfriend);
                } else {
                    msg.setData(wxTaskinfo);
                }

                msg.setTaskType(wxTaskinfo.getTasktype());
                msg.setFromWxId(wxTaskinfo.getTaskwxid());
                msg.setToWxId(wxTaskinfo.getWxidto());
                logger.info(" taskid={}" , wxTaskinfo.getTaskid());
                // Sends first to the owning account, then again to the family account when that is
                // a positive id, so both receive the same message.
                webSocketServer.SendMessageByAccount(wxUser.getAccountid(), msg);
                if (wxUser.getFamilyid() != null && wxUser.getFamilyid() > 0) {
                    webSocketServer.SendMessageByAccount(wxUser.getFamilyid(), msg);
                }
            } catch (Exception e) {
                // Exceptions from the friend lookup or from sending are printed and swallowed, so
                // the callback caller never sees a failure.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a task only when exactly one row has this task id; no match or duplicates give null.
     */
    private WxTaskinfo getByTaskid(String taskid) {
        WxTaskinfoExample example = new WxTaskinfoExample();
        example.createCriteria().andTaskidEqualTo(taskid);
        List<WxTaskinfo> list = wxTaskinfoMapper.selectByExample(example);
        if (list != null && list.size() == 1) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Same rule as getByTaskid: the user is returned only when exactly one row has the wxid.
     */
    public WxUser findByWxid(String wxid) {
        WxUserExample wxUserExample = new WxUserExample();
        wxUserExample.createCriteria().andWxidEqualTo(wxid);
        List<WxUser> wxUserList = wxUserMapper.selectByExample(wxUserExample);
        if (wxUserList != null && wxUserList.size() == 1) {
            return wxUserList.get(0);
        }
        return null;
    }


    /**
     * Loads the chat row by primary key. A missing row is only logged, and a chat whose wxid maps
     * to no single WxUser still updates last-chat data but sends nothing.
     */
    public void  receiveMsg(Integer chat_id){
        logger.info( "receiveMsg chatid={}",chat_id);
        ChatLog chatLog = chatLogMapper.selectByPrimaryKey(chat_id);
        if(chatLog!=null){
            // Runs before the user lookup, so the last-chat update happens even when no message is
            // sent.
            updateLast(chatLog);
            WxUser wxUser = findByWxid(chatLog.getWxid());
            if (wxUser == null) {
                return;
            }
            Message msg = new Message();
            msg.setChat(chatLog);
            // Chat messages always use the sendmsg task type, with the sender, the receiver and
            // the owning wxid copied from the chat row.
            msg.setTaskType(TaskEnum.sendmsg.taskType);
            msg.setFromWxId(chatLog.getWxidfrom());
            msg.setWxid(chatLog.getWxid());
            msg.setToWxId(chatLog.getWxidto());
            logger.info( "SendMessageByAccount=accid:{},msg={} ",wxUser.getAccountid(),JSON.toJSONString(msg));
            webSocketServer.SendMessageByAccount(wxUser.getAccountid(),msg);
            if (wxUser.getFamilyid() != null && wxUser.getFamilyid() > 0) {
                webSocketServer.SendMessageByAccount(wxUser.getFamilyid(),msg);
            }

        }else{
            logger.info( "chatLog is null; ", chat_id);
        }

    }

    /**
     * Only chats with a blank room wxid are updated, keyed by owner wxid = wxidto and friend wxid
     * = wxidfrom of this row; failures are logged and swallowed so that sending continues.
     */
    private void updateLast(ChatLog chatLog) {
        try {
            Map<String, Object> param = Maps.newHashMap();
            if (Tools.isBlank(chatLog.getRoomwxid())) {
                param.put("chat_id", chatLog.getId());
                param.put("wxid", chatLog.getWxidto());
                param.put("friendwxid", chatLog.getWxidfrom());
                searchMapper.updateChart(param);
            }
        } catch (Exception e) {
            logger.error("updateLast is error; ", e);
        }
    }
}
