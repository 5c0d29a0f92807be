/*
 * Gives MyBatis-based access to RoommemberLog rows, where MyBatis implements the interface and
 * links each method to the mapped statement that shares its name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.RoommemberLog;
import com.pridenix.mapping.RoommemberLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface RoommemberLogMapper {
    int countByExample(RoommemberLogExample example);

    int deleteByExample(RoommemberLogExample example);

    List<RoommemberLog> selectByExample(RoommemberLogExample example);

    int updateByExampleSelective(@Param("record") RoommemberLog record, @Param("example") RoommemberLogExample example);

    int updateByExample(@Param("record") RoommemberLog record, @Param("example") RoommemberLogExample example);

    List<RoommemberLog> selectByExampleAndPage(RoommemberLogExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(RoommemberLog record);

    int insertSelective(RoommemberLog record);

    /**
     * Yields null for an id with no row; more than one matching row makes MyBatis throw.
     */
    RoommemberLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(RoommemberLog record);

    int updateByPrimaryKey(RoommemberLog record);
}
