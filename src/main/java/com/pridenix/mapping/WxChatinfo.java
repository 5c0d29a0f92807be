/*
 * Serializable record linking an account identifier to a friend identifier. It carries a nickname,
 * remark, show id, account number, two type texts, job and other info, a picture URL, an operation
 * date and a sync status. Its jobinfo, friendstype and syncStatus fields match the extras that
 * WxFriendDomain adds to WxFriend.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class WxChatinfo implements Serializable {
    private Integer id;

    private String wxid;

    private String friendwxid;

    private String nickname;

    private String remark;

    /**
     * showid is a String here, unlike PridenixReq.showid, which is a Long.
     */
    private String showid;

    /**
     * An Integer account number kept apart from the String identifier in wxid; nothing here keeps
     * the two consistent.
     */
    private Integer accountid;

    /**
     * friendtype and friendstype are separate fields with their own accessors, so setting one
     * leaves the other unchanged.
     */
    private String friendtype;

    private String jobinfo;

    private String otherinfo;

    private String friendstype;

    private String picurl;

    /**
     * The getter returns this Date instance itself, so mutating it changes the record.
     */
    private Date opdate;

    /**
     * Boxed, so null means no status was set; unboxing it without a check throws
     * NullPointerException.
     */
    private Integer syncStatus;
    

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getFriendwxid() {
        return friendwxid;
    }

    public void setFriendwxid(String friendwxid) {
        this.friendwxid = friendwxid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShowid() {
        return showid;
    }

    public void setShowid(String showid) {
        this.showid = showid;
    }

    public Integer getAccountid() {
        return accountid;
    }

    public void setAccountid(Integer accountid) {
        this.accountid = accountid;
    }

    public String getFriendtype() {
        return friendtype;
    }

    public void setFriendtype(String friendtype) {
        this.friendtype = friendtype;
    }

    public String getJobinfo() {
        return jobinfo;
    }

    public void setJobinfo(String jobinfo) {
        this.jobinfo = jobinfo;
    }

    public String getOtherinfo() {
        return otherinfo;
    }

    public void setOtherinfo(String otherinfo) {
        this.otherinfo = otherinfo;
    }

    public String getFriendstype() {
        return friendstype;
    }

    public void setFriendstype(String friendstype) {
        this.friendstype = friendstype;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public Date getOpdate() {
        return opdate;
    }

    public void setOpdate(Date opdate) {
        this.opdate = opdate;
    }

	public Integer getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(Integer syncStatus) {
		this.syncStatus = syncStatus;
	}
}
