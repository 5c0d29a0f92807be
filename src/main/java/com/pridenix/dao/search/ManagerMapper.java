/*
 * Declares three query pairs, each returning rows as column-name-to-value maps plus an int count,
 * with every method filtered by a caller-built parameter map.
 */
package com.pridenix.dao.search;

import java.util.List;
import java.util.Map;

public interface ManagerMapper
{
  List<Map<String, Object>> getWxlist(Map<String,Object> map);
  
  int getWxlistCount(Map<String,Object> map);
  
  List<Map<String, Object>> getFriendAndRoom(Map<String,Object> map);
  
  int getFriendAndRoomCount(Map<String,Object> map);

  List<Map<String, Object>> getChart(Map<String,Object> map);
  
  int getChartCount(Map<String,Object> map);
}
