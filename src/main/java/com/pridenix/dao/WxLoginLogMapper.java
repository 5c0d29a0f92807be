/*
 * Exposes WxLoginLog rows through a MyBatis mapper whose runtime implementation routes each method
 * to the mapped statement named after it.
 */
package com.pridenix.dao;

import com.pridenix.mapping.WxLoginLog;
import com.pridenix.mapping.WxLoginLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface WxLoginLogMapper {
    int countByExample(WxLoginLogExample example);

    int deleteByExample(WxLoginLogExample example);

    List<WxLoginLog> selectByExample(WxLoginLogExample example);

    int updateByExampleSelective(@Param("record") WxLoginLog record, @Param("example") WxLoginLogExample example);

    int updateByExample(@Param("record") WxLoginLog record, @Param("example") WxLoginLogExample example);

    /**
     * RowBounds stays out of the SQL parameters; MyBatis applies its offset and limit to the
     * returned rows, by default in memory.
     */
    List<WxLoginLog> selectByExampleAndPage(WxLoginLogExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(WxLoginLog record);

    int insertSelective(WxLoginLog record);

    WxLoginLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WxLoginLog record);

    int updateByPrimaryKey(WxLoginLog record);
}
