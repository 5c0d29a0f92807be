/*
 * Manages WxTaskinfo rows via a MyBatis mapper, with MyBatis supplying the implementation and
 * binding each method name to its mapped statement.
 */
package com.pridenix.dao;

import com.pridenix.mapping.WxTaskinfo;
import com.pridenix.mapping.WxTaskinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface WxTaskinfoMapper {
    int countByExample(WxTaskinfoExample example);

    int deleteByExample(WxTaskinfoExample example);

    List<WxTaskinfo> selectByExample(WxTaskinfoExample example);

    int updateByExampleSelective(@Param("record") WxTaskinfo record, @Param("example") WxTaskinfoExample example);

    int updateByExample(@Param("record") WxTaskinfo record, @Param("example") WxTaskinfoExample example);

    /**
     * Paging comes from RowBounds, which MyBatis applies itself, so the SQL sees only the example
     * argument, just as in selectByExample.
     */
    List<WxTaskinfo> selectByExampleAndPage(WxTaskinfoExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(WxTaskinfo record);

    int insertSelective(WxTaskinfo record);

    WxTaskinfo selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WxTaskinfo record);

    int updateByPrimaryKey(WxTaskinfo record);
}
