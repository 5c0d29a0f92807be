/*
 * Exposes query, count, insert, update and delete operations on AddfriendSum rows as a MyBatis
 * mapper whose methods bind by name to mapped statements.
 */
package com.pridenix.dao;

import com.pridenix.mapping.AddfriendSum;
import com.pridenix.mapping.AddfriendSumExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface AddfriendSumMapper {
    int countByExample(AddfriendSumExample example);

    int deleteByExample(AddfriendSumExample example);

    List<AddfriendSum> selectByExample(AddfriendSumExample example);

    int updateByExampleSelective(@Param("record") AddfriendSum record, @Param("example") AddfriendSumExample example);

    int updateByExample(@Param("record") AddfriendSum record, @Param("example") AddfriendSumExample example);

    /**
     * MyBatis keeps RowBounds out of the SQL parameters and takes offset and limit from it, by
     * default skipping and capping rows in the fetched result, so example stays the sole parameter
     * as in selectByExample.
     */
    List<AddfriendSum> selectByExampleAndPage(AddfriendSumExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(AddfriendSum record);

    int insertSelective(AddfriendSum record);

    AddfriendSum selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AddfriendSum record);

    int updateByPrimaryKey(AddfriendSum record);
}
