/*
 * Serializable record linking an account identifier and an add time to another record's id, held
 * in addfriendSumId.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class AddfriendSumWxlist implements Serializable
{
	private Integer id;

	/**
	 * Boxed Integer, so an unlinked record holds null here rather than zero.
	 */
	private Integer addfriendSumId;

	private String wxid;

	/**
	 * The getter hands back the stored Date itself, so changing it changes this record.
	 */
	private Date addtime;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public Integer getAddfriendSumId()
	{
		return addfriendSumId;
	}

	public void setAddfriendSumId(Integer addfriendSumId)
	{
		this.addfriendSumId = addfriendSumId;
	}

	public String getWxid()
	{
		return wxid;
	}

	public void setWxid(String wxid)
	{
		this.wxid = wxid;
	}

	public Date getAddtime()
	{
		return addtime;
	}

	public void setAddtime(Date addtime)
	{
		this.addtime = addtime;
	}
}
