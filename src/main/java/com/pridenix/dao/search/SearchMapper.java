/*
 * Declares lookups that return either raw map rows or typed objects (ChatLog, WxFriendDomain,
 * AddFirendDomain, PridenixReq), most of them driven by a caller-built parameter map, along with
 * one int-returning update.
 */
package com.pridenix.dao.search;

import com.pridenix.domain.AddFirendDomain;
import com.pridenix.domain.PridenixReq;
import com.pridenix.domain.WxFriendDomain;
import com.pridenix.mapping.ChatLog;

import java.util.List;
import java.util.Map;

public interface SearchMapper
{
  public List<Map<String,Object>> searchFansInfo(Map<String, Object> map);
  
  public int searchFansInfoCount(Map<String, Object> map);
  
  List<ChatLog> chatList(Map<String, Object> map);
  
  int chatListCount(Map<String, Object> map);
  
  List<WxFriendDomain> friendList(Map<String, Object> map);
  
  int friendListCount(Map<String, Object> map);

  /**
   * Takes a single nickname String rather than a map and yields one String value.
   */
  String loadUserByUsername(String nickname);
  
  List<AddFirendDomain> countAddFriend(Map<String, Object> map);
  
  int updateChart(Map<String, Object> map);
  
  /**
   * The only declared query with no parameters at all.
   */
  public List<PridenixReq> sysMifeng();
}
