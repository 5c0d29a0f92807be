/*
 * Serializable log row for one account event, holding an account identifier, mfid and mfremark, an
 * account number and remark, an Integer type and operation date, and alarm status, phone and
 * content.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class WxLoginLog implements Serializable {

	private Integer id;

	private String wxid;

	private String mfid;

	private String mfremark;

	private Integer accountid;

	private String accountremark;

	/**
	 * Boxed Integer with no enum attached in this class, so any value, including null, can be
	 * stored.
	 */
	private Integer type;

	/**
	 * The getter returns the stored Date itself, so changing it changes this log row.
	 */
	private Date operatedate;

	/**
	 * Boxed as well; a row with no alarm information leaves this null rather than zero.
	 */
	private Integer alarmstatus;

	/**
	 * Kept as a String, so leading zeros and symbols survive, and no format is checked here.
	 */
	private String alarmphone;

	private String alarmcontent;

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

	public String getMfid() {
		return mfid;
	}

	public void setMfid(String mfid) {
		this.mfid = mfid;
	}

	public String getMfremark() {
		return mfremark;
	}

	public void setMfremark(String mfremark) {
		this.mfremark = mfremark;
	}

	public Integer getAccountid() {
		return accountid;
	}

	public void setAccountid(Integer accountid) {
		this.accountid = accountid;
	}

	public String getAccountremark() {
		return accountremark;
	}

	public void setAccountremark(String accountremark) {
		this.accountremark = accountremark;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Date getOperatedate() {
		return operatedate;
	}

	public void setOperatedate(Date operatedate) {
		this.operatedate = operatedate;
	}

	public Integer getAlarmstatus() {
		return alarmstatus;
	}

	public void setAlarmstatus(Integer alarmstatus) {
		this.alarmstatus = alarmstatus;
	}

	public String getAlarmphone() {
		return alarmphone;
	}

	public void setAlarmphone(String alarmphone) {
		this.alarmphone = alarmphone;
	}

	public String getAlarmcontent() {
		return alarmcontent;
	}

	public void setAlarmcontent(String alarmcontent) {
		this.alarmcontent = alarmcontent;
	}

}
