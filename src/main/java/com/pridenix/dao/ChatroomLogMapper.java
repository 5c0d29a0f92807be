/*
 * Provides the MyBatis mapper for ChatroomLog rows, where each method is bound at runtime to the
 * mapped statement carrying its name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.ChatroomLog;
import com.pridenix.mapping.ChatroomLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface ChatroomLogMapper {
    int countByExample(ChatroomLogExample example);

    int deleteByExample(ChatroomLogExample example);

    List<ChatroomLog> selectByExample(ChatroomLogExample example);

    int updateByExampleSelective(@Param("record") ChatroomLog record, @Param("example") ChatroomLogExample example);

    int updateByExample(@Param("record") ChatroomLog record, @Param("example") ChatroomLogExample example);

    List<ChatroomLog> selectByExampleAndPage(ChatroomLogExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(ChatroomLog record);

    int insertSelective(ChatroomLog record);

    /**
     * Gives null when no row has this id, and MyBatis throws if more than one row comes back.
     */
    ChatroomLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ChatroomLog record);

    int updateByPrimaryKey(ChatroomLog record);
}
