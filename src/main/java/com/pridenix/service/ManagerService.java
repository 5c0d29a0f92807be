/*
 * Builds parameter maps from the search request and runs count-then-page queries for account
 * lists, the friends and rooms of one wxid, and chat messages. Each method counts first, takes
 * startindex and pagesize from a PageResult over that total, then fetches that page.
 */
package com.pridenix.service;

import com.google.common.collect.Maps;
import com.pridenix.dao.search.ManagerMapper;
import com.pridenix.request.SearchReq;
import com.pridenix.result.PageResult;
import com.pridenix.result.ResultData;
import com.pridenix.util.Tools;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ManagerService {

	@Autowired
	private ManagerMapper managerMapper;

	@SuppressWarnings("unchecked")
	public ResultData searchWxList(SearchReq req) {
		Map<String, Object> param = Maps.newHashMap();

		// Only non-blank filters are added, so any absent filter leaves its key out of the map.
		if (Tools.isNotBlank(req.getWxalias())) {
			param.put("wxalias", req.getWxalias());
		}
		if (Tools.isNotBlank(req.getMfid())) {
			param.put("mfid", req.getMfid());
		}
		if (Tools.isNotBlank(req.getNickName())) {
			// The nickname is wrapped in % for a contains-style match and sent under the wxidfrom
			// key.
			param.put("wxidfrom", "%" + req.getNickName() + "%");
		}
		int count = managerMapper.getWxlistCount(param);
		PageResult<Map<String, Object>> page = new PageResult<>(req.getPageNum(), count,req.getPageSize());
		param.put("startindex", page.getStartIndex());
		param.put("pagesize", page.getPageSize());
		List<Map<String, Object>> list = managerMapper.getWxlist(param);
		page.setRecords(list);
		return page;
	}

	@SuppressWarnings("unchecked")
	public ResultData getFriendAndRoom(SearchReq req) {
		Map<String, Object> param = Maps.newHashMap();

		if (Tools.isNotBlank(req.getWxid())) {
			param.put("wxid", req.getWxid());
		}
		else{
			// A blank wxid returns null without any query, not an empty page.
			return null;
		}
		int count = managerMapper.getFriendAndRoomCount(param);
		PageResult<Map<String, Object>> page = new PageResult<>(req.getPageNum(), count,req.getPageSize());
		param.put("startindex", page.getStartIndex());
		param.put("pagesize", page.getPageSize());
		List<Map<String, Object>> list = managerMapper.getFriendAndRoom(param);
		page.setRecords(list);
		return page;
	}
	@SuppressWarnings("unchecked")
	public ResultData getChart(SearchReq req) {
		Map<String, Object> param = Maps.newHashMap();
		// A wxid plus friend pair takes precedence over roomwxid; with neither, no filter key is
		// set.
		if (Tools.isNotBlank(req.getWxid()) && Tools.isNotBlank(req.getWxfriend())) {
			param.put("wxid", req.getWxid());
			param.put("wxfriend", req.getWxfriend());

		}else if(Tools.isNotBlank(req.getRoomwxid())){
				param.put("roomwxid", req.getRoomwxid());
		}
		int count = managerMapper.getChartCount(param);
		PageResult<Map<String, Object>> page = new PageResult<>(req.getPageNum(), count,req.getPageSize());
		param.put("startindex", page.getStartIndex());
		param.put("pagesize", page.getPageSize());
		List<Map<String, Object>> list = managerMapper.getChart(param);
		page.setRecords(list);
		return page;
	}
}
