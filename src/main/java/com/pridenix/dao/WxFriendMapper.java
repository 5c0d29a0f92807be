/*
 * Provides MyBatis access to WxFriend rows; each method is implemented by MyBatis and matched to
 * the mapped statement of the same name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.WxFriend;
import com.pridenix.mapping.WxFriendExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface WxFriendMapper {
    int countByExample(WxFriendExample example);

    int deleteByExample(WxFriendExample example);

    List<WxFriend> selectByExample(WxFriendExample example);

    int updateByExampleSelective(@Param("record") WxFriend record, @Param("example") WxFriendExample example);

    int updateByExample(@Param("record") WxFriend record, @Param("example") WxFriendExample example);

    List<WxFriend> selectByExampleAndPage(WxFriendExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(WxFriend record);

    int insertSelective(WxFriend record);

    WxFriend selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WxFriend record);

    int updateByPrimaryKey(WxFriend record);
}
