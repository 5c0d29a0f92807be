/*
 * Reads and writes ChatLog rows through MyBatis, which implements this interface at runtime; the
 * WithBLOBs and plain versions of select, update and paged select are distinct statements, so a
 * change to one's SQL does not carry over to its partner.
 */
package com.pridenix.dao;

import com.pridenix.mapping.ChatLog;
import com.pridenix.mapping.ChatLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface ChatLogMapper {
    int countByExample(ChatLogExample example);

    int deleteByExample(ChatLogExample example);

    List<ChatLog> selectByExampleWithBLOBs(ChatLogExample example);

    List<ChatLog> selectByExample(ChatLogExample example);

    int updateByExampleSelective(@Param("record") ChatLog record, @Param("example") ChatLogExample example);

    int updateByExampleWithBLOBs(@Param("record") ChatLog record, @Param("example") ChatLogExample example);

    int updateByExample(@Param("record") ChatLog record, @Param("example") ChatLogExample example);

    /**
     * RowBounds is not passed into the SQL; MyBatis applies its offset and limit to the result,
     * leaving example as the only parameter the statement sees.
     */
    List<ChatLog> selectByExampleWithBLOBsAndPage(ChatLogExample example, RowBounds rowBounds);

    List<ChatLog> selectByExampleAndPage(ChatLogExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(ChatLog record);

    int insertSelective(ChatLog record);

    ChatLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ChatLog record);

    int updateByPrimaryKeyWithBLOBs(ChatLog record);

    int updateByPrimaryKey(ChatLog record);
}
