/*
 * Lists task kinds with taskType ids 1 and 3 through 19, offers lookup by id and gives each
 * constant a name:id string form.
 */
package com.pridenix.enums;

import com.alibaba.fastjson.JSONArray;

public enum TaskEnum
{

	sendmsg(1),
	applyJoinGroup(3),
	reportGroupMamber(4),
	addGroupMember(5),
	updateFriendRemark(6),
	updateGroupNikeName(7),
	exitGroup(8),
	uploadFiles(9),
	sendGroupNotice(10),
	autoReceive(11),
	delFriend(12),
	passFriend(13),
	reportGroupAndFriend(14),
	checkWxid(15),
	getWxidDetail(16),
	createGroup(17),
	updateGroupname(18),
	acceptJoinGroup(19),
	;
	
	
	public final Integer taskType;
	
	TaskEnum(Integer taskType) {
		this.taskType = taskType;
	}

	
	/**
	 * sendmsg prints as "sendmsg:1"; name() and valueOf still use the bare name.
	 */
	@Override
	public String toString()
	{
		return name()+":"+taskType;
	}
	
	
	/**
	 * Unlike the FileType and MsgType lookups, a miss returns null, so getByTaskType(2) or a null
	 * id needs a null check.
	 */
	public static TaskEnum getByTaskType(Integer taskType)
	{
		for (TaskEnum e : values())
		{
			if (e.taskType.equals(taskType))
			{
				return e;
			}
		}
		return null;
	}
	
	
	
	/**
	 * Prints all constants as a JSON array through fastjson and touches no other state.
	 */
	public static void main(String[] args)
	{
		System.out.println(JSONArray.toJSONString(TaskEnum.values()));
	}

}
