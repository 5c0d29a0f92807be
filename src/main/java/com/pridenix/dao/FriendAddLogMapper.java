/*
 * Handles FriendAddLog rows through a MyBatis mapper whose methods are implemented at runtime and
 * matched by name to mapped statements.
 */
package com.pridenix.dao;

import com.pridenix.mapping.FriendAddLog;
import com.pridenix.mapping.FriendAddLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface FriendAddLogMapper {
    int countByExample(FriendAddLogExample example);

    int deleteByExample(FriendAddLogExample example);

    List<FriendAddLog> selectByExample(FriendAddLogExample example);

    int updateByExampleSelective(@Param("record") FriendAddLog record, @Param("example") FriendAddLogExample example);

    int updateByExample(@Param("record") FriendAddLog record, @Param("example") FriendAddLogExample example);

    /**
     * Offset and limit come from RowBounds, which MyBatis handles itself rather than passing to
     * the SQL; by default rows are skipped and capped in the fetched result.
     */
    List<FriendAddLog> selectByExampleAndPage(FriendAddLogExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(FriendAddLog record);

    int insertSelective(FriendAddLog record);

    FriendAddLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(FriendAddLog record);

    int updateByPrimaryKey(FriendAddLog record);
}
