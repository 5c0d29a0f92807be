/*
 * Holds the per-account rows returned by SearchMapper.countAddFriend: an identifier and alias, an
 * add count, a login state, an addfansid and a nickname with two remark strings, all exposed
 * through plain getters and setters.
 */
package com.pridenix.domain;

public class AddFirendDomain
{
	private String wxid;
	
	private String wxalias;
	
	/**
	 * Boxed Integer, so a row without a count leaves this null, and unboxing it unchecked throws
	 * NullPointerException.
	 */
	private Integer addcount;
	
	/**
	 * Also boxed, so an unknown state stays null rather than defaulting to zero.
	 */
	private Integer loginstate;

	private String addfansid;

	private String nickname;

	private String wxremark;

	private String mfremark;

	public String getWxid()
	{
		return wxid;
	}
	public void setWxid(String wxid)
	{
		this.wxid = wxid;
	}
	public Integer getAddcount()
	{
		return addcount;
	}
	public void setAddcount(Integer addcount)
	{
		this.addcount = addcount;
	}
	public String getWxalias()
	{
		return wxalias;
	}
	public void setWxalias(String wxalias)
	{
		this.wxalias = wxalias;
	}
	public Integer getLoginstate()
	{
		return loginstate;
	}
	public void setLoginstate(Integer loginstate)
	{
		this.loginstate = loginstate;
	}

	public String getAddfansid()
	{
		return addfansid;
	}

	public void setAddfansid(String addfansid)
	{
		this.addfansid = addfansid;
	}

	public String getNickname()
	{
		return nickname;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public String getWxremark()
	{
		return wxremark;
	}

	public void setWxremark(String wxremark)
	{
		this.wxremark = wxremark;
	}

	public String getMfremark()
	{
		return mfremark;
	}

	public void setMfremark(String mfremark)
	{
		this.mfremark = mfremark;
	}
}
