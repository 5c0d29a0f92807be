/*
 * Accesses WxChatinfo rows through a MyBatis mapper that MyBatis implements at runtime, binding
 * each method to the mapped statement with its name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.WxChatinfo;
import com.pridenix.mapping.WxChatinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface WxChatinfoMapper {
    /**
     * Returns the count that the mapped query produces for the example's conditions, as an int.
     */
    int countByExample(WxChatinfoExample example);

    int deleteByExample(WxChatinfoExample example);

    List<WxChatinfo> selectByExample(WxChatinfoExample example);

    int updateByExampleSelective(@Param("record") WxChatinfo record, @Param("example") WxChatinfoExample example);

    int updateByExample(@Param("record") WxChatinfo record, @Param("example") WxChatinfoExample example);

    List<WxChatinfo> selectByExampleAndPage(WxChatinfoExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(WxChatinfo record);

    int insertSelective(WxChatinfo record);

    WxChatinfo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WxChatinfo record);

    int updateByPrimaryKey(WxChatinfo record);
}
