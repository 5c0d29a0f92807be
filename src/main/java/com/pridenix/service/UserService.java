/*
 * Serves account login and the paged queries behind account, WeChat user, friend, friend-request,
 * login-log and chat screens. login checks credentials against the account table or the partner
 * table. On success it stores the resulting UserDomain in the static userMap under a token derived
 * from username and password, and getAccount later reads it back by that token. Most list methods
 * count first, build a PageResult from page number, count and page size, then query with that
 * page's bounds. Update methods set only id and the changed columns, and they report true without
 * checking how many rows changed.
 */
package com.pridenix.service;

import com.google.common.collect.Maps;
import com.pridenix.dao.AccountInformationMapper;
import com.pridenix.dao.AddfriendSumMapper;
import com.pridenix.dao.ChatLogMapper;
import com.pridenix.dao.FriendAddLogMapper;
import com.pridenix.dao.WxFriendMapper;
import com.pridenix.dao.WxLoginLogMapper;
import com.pridenix.dao.WxUserMapper;
import com.pridenix.dao.search.SearchMapper;
import com.pridenix.domain.UserDomain;
import com.pridenix.domain.WxFriendDomain;
import com.pridenix.mapping.AccountInformation;
import com.pridenix.mapping.AccountInformationExample;
import com.pridenix.mapping.AddfriendSum;
import com.pridenix.mapping.AddfriendSumExample;
import com.pridenix.mapping.ChatLog;
import com.pridenix.mapping.ChatLogExample;
import com.pridenix.mapping.FriendAddLog;
import com.pridenix.mapping.FriendAddLogExample;
import com.pridenix.mapping.WxFriend;
import com.pridenix.mapping.WxLoginLog;
import com.pridenix.mapping.WxLoginLogExample;
import com.pridenix.mapping.WxUser;
import com.pridenix.mapping.WxUserExample;
import com.pridenix.request.EditerReq;
import com.pridenix.request.SearchReq;
import com.pridenix.result.BooleanResult;
import com.pridenix.result.MapResult;
import com.pridenix.result.PageResult;
import com.pridenix.result.ResultData;
import com.pridenix.util.Tools;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserService {

	/**
	 * Token to logged-in user, shared by every instance and filled only by login; nothing in this
	 * class removes entries, so a token stays valid here until restart.
	 */
	public static Map<String, UserDomain> userMap = Collections.synchronizedMap(new HashMap<>());

	@Autowired
	private AccountInformationMapper accountInformationMapper;
	@Autowired
	private ChatLogMapper chatLogMapper;
	@Autowired
	private FriendAddLogMapper friendAddLogMapper;
	@Autowired
	private WxFriendMapper wxFriendMapper;
	@Autowired
	private WxLoginLogMapper wxLoginLogMapper;
	@Autowired
	private WxUserMapper wxUserMapper;
	
	@Autowired
	private AddfriendSumMapper addfriendSumMapper;

	@Autowired
	private SearchMapper searchMapper;
	
	
	
	/**
	 * Marks the account logged out by setting state 1, the opposite of the 0 that accountLogin
	 * writes; the token map is left untouched.
	 */
	public ResultData logout(Integer acctionid) {
		AccountInformation user = new  AccountInformation();
		user.setId(acctionid);
		user.setState(1);
		accountInformationMapper.updateByPrimaryKeySelective(user);
		return new BooleanResult(Boolean.TRUE);
	}

	/**
	 * Passing a null example selects every account; the request is ignored and no paging is
	 * applied.
	 */
	public ResultData searchAccountInformation(SearchReq req) {
		List<AccountInformation> list = accountInformationMapper.selectByExample(null);
		PageResult<AccountInformation> result = new PageResult<>();
		result.setRecords(list);
		return result;
	}

	public ResultData searchWxLoginLog(SearchReq req) {
		WxLoginLogExample example = new WxLoginLogExample();
		// The total must be counted before the PageResult exists, because the page bounds are
		// derived from it.
		int count = wxLoginLogMapper.countByExample(example);
		PageResult<WxLoginLog> page = new PageResult<>(req.getPageNum(), count, req.getPageSize());
		// Paging reaches the query only through the order-by clause built by Tools.getPageStr from
		// the page.
		example.setOrderByClause(  Tools.getPageStr(null, page));
		
		List<WxLoginLog> list = wxLoginLogMapper.selectByExample(example);
		page.setRecords(list);
		return page;
	}

	/**
	 * Returns null when no wxid is given, so the other filters only apply within one account's
	 * friends.
	 */
	public ResultData searchFirendList(SearchReq req) {
		
		
		Map<String,Object> param = Maps.newHashMap();
		if (Tools.isNotBlank(req.getWxid())) {
			param.put("wxid", req.getWxid() );
			if (Tools.isNotBlank(req.getNickName())) {
				// Text filters are wrapped for substring matching, e.g. a nickname "ab" becomes
				// "%ab%"; the date filters are passed as given.
				param.put("nickname", "%" + req.getNickName() + "%");
			}
			if (Tools.isNotBlank(req.getRemark())) {
				param.put("remark", "%" + req.getRemark() + "%");
			}
			if (Tools.isNotBlank(req.getStartDate())) {
				param.put("startDate", req.getStartDate() );
			}
			if (Tools.isNotBlank(req.getEndDate())) {
				param.put("endDate", req.getEndDate() );
			}
			if (Tools.isNotBlank(req.getSearchStr())) {
				param.put("searchStr", "%" + req.getSearchStr() + "%");
			}
			
			
			int count = searchMapper.friendListCount(param);
			
			PageResult<WxFriendDomain> pageresult = new PageResult<>(req.getPageNum(), count, req.getPageSize());
			// Start index and page size come from the PageResult, so they are computed from the
			// same count.
			param.put("startindex", pageresult.getStartIndex());
			param.put("pagesize", pageresult.getPageSize());
			
			
			List<WxFriendDomain> list = searchMapper.friendList(param);
			pageresult.setRecords(list);
			return pageresult;
		}
		return null;
	}

	/**
	 * With no account id the result is an empty page with no records; otherwise it lists only that
	 * account's users whose cooperstate is 0.
	 */
	public ResultData searchWxList(SearchReq req) {

		PageResult<WxUser> result = new PageResult<>();
		if (req.getAccountId() != null) {
			WxUserExample example = new WxUserExample();
			example.createCriteria().andAccountidEqualTo(req.getAccountId()).andCooperstateEqualTo(0);
			List<WxUser> list = wxUserMapper.selectByExample(example);
			result.setRecords(list);
		}
		return result;
	}

	/**
	 * Selective update, so only the remark column changes.
	 */
	public ResultData editRemark(Integer wxFriendid, String remark) {
		WxFriend wxFriend = new WxFriend();
		wxFriend.setId(wxFriendid);
		wxFriend.setRemark(remark);
		wxFriendMapper.updateByPrimaryKeySelective(wxFriend);
		return new BooleanResult(true);
	}

	public ResultData getApplyList(SearchReq req) {
		FriendAddLogExample example = new FriendAddLogExample();
		// Both the count and the page query use this same wxid filter.
		example.createCriteria().andWxidEqualTo(req.getWxid());
		int count = friendAddLogMapper.countByExample(example);
		PageResult<FriendAddLog> pageresult = new PageResult<>(req.getPageNum(), count, req.getPageSize());
		example.setOrderByClause(Tools.getPageStr(null, pageresult));

		List<FriendAddLog> result = friendAddLogMapper.selectByExample(example);
		pageresult.setRecords(result);
		return pageresult;
	}

	public UserDomain getAccount(String token) {
		return userMap.get(token);
	}

	/**
	 * isPartner is unboxed, so it must not be null. The token is derived from the credentials
	 * before they are checked, which makes repeated logins with the same credentials reuse one map
	 * key.
	 */
	public ResultData login(String username, String password, Boolean isPartner) {
		MapResult result = new MapResult();

		String token = Tools.getToken(username, password);

		UserDomain info = null;
		if (isPartner)
			info = partnerLogin(username, password);
		else
			info = accountLogin(username, password);

		if (info != null) {
			// The map holds the same object that is then changed, so the token and partner flag
			// set afterwards are visible through getAccount.
			userMap.put(token, info);
			info.setToken(token);
			result.setCode(Boolean.TRUE);
			info.setIsPartner(isPartner);
			result.setResult("data", info);

			return result;
		}

		// A failed login returns only a false code, with no data entry.
		result.setCode(Boolean.FALSE);

		return result;
	}

	/**
	 * Takes the first account matching both name and password, and sets its state to 0 on login.
	 */
	private UserDomain accountLogin(String username, String password) {

		AccountInformationExample example = new AccountInformationExample();
		example.createCriteria().andNameEqualTo(username).andPasswordEqualTo(password);
		List<AccountInformation> infos = accountInformationMapper.selectByExample(example);
		if (infos != null && infos.size() > 0) {
			AccountInformation info = new AccountInformation();
			info.setId(infos.get(0).getId());
			info.setState(0);
			accountInformationMapper.updateByPrimaryKeySelective(info);
			
			// The id comes from the update object, which was copied from the matched row.
			UserDomain result = new UserDomain(info.getId(), infos.get(0).getName(), Boolean.FALSE);
			result.setType(infos.get(0).getType());
			result.setRemark(infos.get(0).getRemark());
			return result;
		}
		return null;
	}

	/**
	 * Matches only partner rows whose status is the string "0"; every partner session gets type 2.
	 */
	private UserDomain partnerLogin(String username, String password) {
		AddfriendSumExample example = new AddfriendSumExample();
		example.createCriteria().andNameEqualTo(username).andPasswordEqualTo(password).andStatusEqualTo("0");
		List<AddfriendSum> infos = addfriendSumMapper.selectByExample(example);
		if (infos != null && infos.size() > 0) {
			AddfriendSum info = infos.get(0);
			UserDomain domain = new UserDomain(info.getId(),info.getName(), Boolean.FALSE);
			domain.setRemark(info.getRemark());
			domain.setType(2);
			return domain;
		}
		return null;
	}

	/**
	 * Null wxid or friend values are still put into the parameter map.
	 */
	public ResultData chatList(SearchReq req) {

		Map<String, Object> param = Maps.newHashMap();
		param.put("wxidfrom", req.getWxid());
		param.put("wxidto", req.getWxfriend());
		
		int count   = searchMapper.chatListCount(param);
		PageResult<ChatLog> page = new PageResult<>(req.getPageNum(), count, req.getPageSize());
		param.put("startindex", page.getStartIndex());
		param.put("pagesize", page.getPageSize());
		
		List<ChatLog> list = searchMapper.chatList(param);
		page.setRecords(list);
		
		return page;
	}
	
	
	/**
	 * Room messages are matched on roomwxid against the request's wxid, newest id first, with
	 * paging appended by Tools.getPageStr.
	 */
	public ResultData roomChatList(SearchReq req) {

		ChatLogExample example = new ChatLogExample();
		example.createCriteria().andRoomwxidEqualTo(req.getWxid());
		
		int count = chatLogMapper.countByExample(example);
		PageResult<ChatLog> page = new PageResult<>(req.getPageNum(), count, req.getPageSize());
		
		example.setOrderByClause(  Tools.getPageStr(" id desc", page));
		
		List<ChatLog> list = chatLogMapper.selectByExample(example);
		page.setRecords(list);
		
		return page;
	}


	/**
	 * Only the mfremark column is written; the request remark goes there.
	 */
	public ResultData editUser(EditerReq req) {
		WxUser user = new WxUser();
		user.setId(req.getId());
		user.setMfremark(req.getRemark());
		
		wxUserMapper.updateByPrimaryKeySelective(user);
		
		return new BooleanResult(Boolean.TRUE);
	}
}
