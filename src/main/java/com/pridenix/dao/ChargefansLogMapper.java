/*
 * Maps ChargefansLog rows through MyBatis, which implements this interface at runtime and ties
 * each method name to a mapped statement of the same id.
 */
package com.pridenix.dao;

import com.pridenix.mapping.ChargefansLog;
import com.pridenix.mapping.ChargefansLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface ChargefansLogMapper {
    int countByExample(ChargefansLogExample example);

    int deleteByExample(ChargefansLogExample example);

    List<ChargefansLog> selectByExample(ChargefansLogExample example);

    int updateByExampleSelective(@Param("record") ChargefansLog record, @Param("example") ChargefansLogExample example);

    int updateByExample(@Param("record") ChargefansLog record, @Param("example") ChargefansLogExample example);

    List<ChargefansLog> selectByExampleAndPage(ChargefansLogExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    /**
     * The int result is the inserted-row count that JDBC reports, not the generated key.
     */
    int insert(ChargefansLog record);

    int insertSelective(ChargefansLog record);

    ChargefansLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(ChargefansLog record);

    int updateByPrimaryKey(ChargefansLog record);
}
