/*
 * Holds the parameters of one task as a flat, serializable bean with no logic of its own. One
 * class carries fields for many kinds of task: messages, @-mentions, room and friend edits,
 * transfers, friend adds and tags. Nothing in the class ties a field to a tasktype value. Message
 * carries an instance as its data payload. List-like values stay single strings and msglist stays
 * raw JSON text, so all splitting and parsing happen wherever the values are read.
 */
package com.pridenix.mapping;

import java.io.Serializable;

/**
 * Every field is a String or Integer, both serializable, so an instance can go through Java
 * serialization as it stands.
 */
public class WxTaskinfo implements Serializable {
    /**
     * A boxed Integer that stays null until set; unboxing it into an int while unset throws
     * NullPointerException.
     */
    private Integer id; //任务ID
    private String taskid;//task交互关系唯一ID

    private String taskwxid;//任务微信ID
    /**
     * A boxed Integer, so null means no type was set; the class accepts any value without checking
     * it.
     */
    private Integer tasktype;//任务类型
    private String wxidto;//接收消息人的WxId

    /**
     * Stored exactly as given; the class neither splits nor trims it, so the separator and spacing
     * are fixed only by whoever writes and reads it.
     */
    private String atlist;//需要@的wxid，逗号分隔
    /**
     * Kept as raw text with no JSON check, so malformed content only fails at the point where a
     * reader parses it.
     */
    private String msglist;//消息列表，JSON格式
    private String atstyle;//@方式

    /**
     * A String rather than a number, and the class fixes no unit or format; readers must convert
     * it and decide what to do with non-numeric text.
     */
    private String msginterval;//消息发送间隔时间
    private String roomwxid;//群ID
    private String wxid;//自己的wxid
    /**
     * Nothing in the class reads or limits this value; its meaning lies with the code that sets
     * it.
     */
    private String flag;

    private String roomwxidlist;//群ID列表逗号分隔
    /**
     * A single message text held beside msglist; the class does not keep the two consistent or
     * prefer one over the other.
     */
    private String msg;

    private String remarkname;//好友修改昵称
    private String roomnickname;//群成员修改昵称
    private String fileindex;//文件ID


    private String wxidfrom;//转账发起的wxid
    private String transferid;//转账ID
    private String wxiddelete;//删除好友wxid

    private String v1;//添加好友根据微信号
    private String v2;//添加好友手机号
    private String flagreportcontact;

    /**
     * One string with no format imposed here; any list structure is parsed outside this class.
     */
    private String memberlist;//创建群使用
    private String roomname;//群名称
    private String inviteurl;//邀请入群链接

    private String tagname;//标签名称
    /**
     * Like atlist, a single unsplit string; an empty or null value is passed through as is.
     */
    private String wxidlist; //批量打标签批量删除标签

    /**
     * A free String with no allowed set of codes enforced here.
     */
    private String opcode;//操作码
    private String oldtagname;//旧标签
    private String newtagname;//修改标签 新标签


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getTaskwxid() {
        return taskwxid;
    }

    public void setTaskwxid(String taskwxid) {
        this.taskwxid = taskwxid;
    }

    public Integer getTasktype() {
        return tasktype;
    }

    public void setTasktype(Integer tasktype) {
        this.tasktype = tasktype;
    }

    public String getWxidto() {
        return wxidto;
    }

    public void setWxidto(String wxidto) {
        this.wxidto = wxidto;
    }

    public String getAtlist() {
        return atlist;
    }

    public void setAtlist(String atlist) {
        this.atlist = atlist;
    }

    public String getMsglist() {
        return msglist;
    }

    public void setMsglist(String msglist) {
        this.msglist = msglist;
    }

    public String getAtstyle() {
        return atstyle;
    }

    public void setAtstyle(String atstyle) {
        this.atstyle = atstyle;
    }

    public String getMsginterval() {
        return msginterval;
    }

    public void setMsginterval(String msginterval) {
        this.msginterval = msginterval;
    }

    public String getRoomwxid() {
        return roomwxid;
    }

    public void setRoomwxid(String roomwxid) {
        this.roomwxid = roomwxid;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getRoomwxidlist() {
        return roomwxidlist;
    }

    public void setRoomwxidlist(String roomwxidlist) {
        this.roomwxidlist = roomwxidlist;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRemarkname() {
        return remarkname;
    }

    public void setRemarkname(String remarkname) {
        this.remarkname = remarkname;
    }

    public String getRoomnickname() {
        return roomnickname;
    }

    public void setRoomnickname(String roomnickname) {
        this.roomnickname = roomnickname;
    }

    public String getFileindex() {
        return fileindex;
    }

    public void setFileindex(String fileindex) {
        this.fileindex = fileindex;
    }

    public String getWxidfrom() {
        return wxidfrom;
    }

    public void setWxidfrom(String wxidfrom) {
        this.wxidfrom = wxidfrom;
    }

    public String getTransferid() {
        return transferid;
    }

    public void setTransferid(String transferid) {
        this.transferid = transferid;
    }

    public String getWxiddelete() {
        return wxiddelete;
    }

    public void setWxiddelete(String wxiddelete) {
        this.wxiddelete = wxiddelete;
    }

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }

    public String getFlagreportcontact() {
        return flagreportcontact;
    }

    public void setFlagreportcontact(String flagreportcontact) {
        this.flagreportcontact = flagreportcontact;
    }

    public String getMemberlist() {
        return memberlist;
    }

    public void setMemberlist(String memberlist) {
        this.memberlist = memberlist;
    }

    public String getRoomname() {
        return roomname;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public String getInviteurl() {
        return inviteurl;
    }

    public void setInviteurl(String inviteurl) {
        this.inviteurl = inviteurl;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getWxidlist() {
        return wxidlist;
    }

    public void setWxidlist(String wxidlist) {
        this.wxidlist = wxidlist;
    }

    public String getOpcode() {
        return opcode;
    }

    public void setOpcode(String opcode) {
        this.opcode = opcode;
    }

    public String getOldtagname() {
        return oldtagname;
    }

    public void setOldtagname(String oldtagname) {
        this.oldtagname = oldtagname;
    }

    public String getNewtagname() {
        return newtagname;
    }

    public void setNewtagname(String newtagname) {
        this.newtagname = newtagname;
    }
}
