/*
 * Extends WxFriend with the friend-list extras that SearchMapper.friendList returns: a job text, a
 * message's type, text and time, a friends-type text and a sync status.
 */
package com.pridenix.domain;

import com.pridenix.mapping.WxFriend;

import java.util.Date;

public class WxFriendDomain extends WxFriend
{
	/**
	 * showid is a String here, while PridenixReq.showid is a Long.
	 */
	private String showid;

	private String jobinfo;

	private String msgtype;

	private String msg;

	/**
	 * The getter returns the stored Date instance itself, so mutating the returned object changes
	 * this record too.
	 */
	private Date msgtimestamp;

	private String friendstype;
	
    /**
     * Boxed Integer, so an unset status reads as null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Integer syncStatus;

	public String getShowid() {
		return showid;
	}

	public void setShowid(String showid) {
		this.showid = showid;
	}

	public String getJobinfo() {
		return jobinfo;
	}

	public void setJobinfo(String jobinfo) {
		this.jobinfo = jobinfo;
	}

	public String getMsgtype() {
		return msgtype;
	}

	public void setMsgtype(String msgtype) {
		this.msgtype = msgtype;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Date getMsgtimestamp() {
		return msgtimestamp;
	}

	public void setMsgtimestamp(Date msgtimestamp) {
		this.msgtimestamp = msgtimestamp;
	}

	public String getFriendstype() {
		return friendstype;
	}

	public void setFriendstype(String friendstype) {
		this.friendstype = friendstype;
	}

	public Integer getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(Integer syncStatus) {
		this.syncStatus = syncStatus;
	}
}
