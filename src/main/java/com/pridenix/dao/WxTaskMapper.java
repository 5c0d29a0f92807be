/*
 * Serves WxTask rows through MyBatis, which implements this interface and binds each method to a
 * mapped statement by name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.WxTask;
import com.pridenix.mapping.WxTaskExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface WxTaskMapper {
    int countByExample(WxTaskExample example);

    int deleteByExample(WxTaskExample example);

    List<WxTask> selectByExample(WxTaskExample example);

    int updateByExampleSelective(@Param("record") WxTask record, @Param("example") WxTaskExample example);

    int updateByExample(@Param("record") WxTask record, @Param("example") WxTaskExample example);

    List<WxTask> selectByExampleAndPage(WxTaskExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(WxTask record);

    int insertSelective(WxTask record);

    /**
     * Returns null when no row has this id; several matching rows make MyBatis throw.
     */
    WxTask selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WxTask record);

    int updateByPrimaryKey(WxTask record);
}
