/*
 * Wraps one exchanged message: the routing ids, a taskType, msgType and msgCode, and optional
 * nested payloads. The payloads are a WxTaskinfo task, a ChatLog entry and a WxFriendDomain
 * friend. Accessors pass values through unchanged, so fastjson, which works through getters as
 * main shows, renders the payloads as nested objects.
 */
package com.pridenix.request;

import com.alibaba.fastjson.JSON;
import com.pridenix.domain.WxFriendDomain;
import com.pridenix.mapping.ChatLog;
import com.pridenix.mapping.WxTaskinfo;

public class Message {
    private Integer taskType; //任务类型
    private String wxid;   //操作人账号
    private String fromWxId; //发送方wxid
    private String toWxId; //接收方wxid

    /**
     * The taskType above and data's own tasktype are separate fields; this class does not keep
     * them equal.
     */
    private WxTaskinfo data;

    private ChatLog chat;

    private Integer msgType;

    private String msgCode;

    private WxFriendDomain friend;



    public String getFromWxId() {
        return fromWxId;
    }

    public void setFromWxId(String fromWxId) {
        this.fromWxId = fromWxId;
    }

    public String getToWxId() {
        return toWxId;
    }

    public void setToWxId(String toWxId) {
        this.toWxId = toWxId;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public WxTaskinfo getData() {
        return data;
    }

    public void setData(WxTaskinfo data) {
        this.data = data;
    }

    public ChatLog getChat() {
        return chat;
    }

    public void setChat(ChatLog chat) {
        this.chat = chat;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    /**
     * Demo entry point that prints the JSON form of a sample with taskType 1 and both ids set;
     * data, chat and friend are left null.
     */
    public static void main(String[] args) {
        Message message = new Message();
        message.setTaskType(1);

        message.setFromWxId("wxid_xxxxxx");
        message.setToWxId("wxid_xxxxxx");

        System.out.println(JSON.toJSON(message));

    }

    public WxFriendDomain getFriend() {
        return friend;
    }

    public void setFriend(WxFriendDomain friend) {
        this.friend = friend;
    }
}
