/*
 * Serves AddfriendSumWxlist rows through MyBatis; the runtime proxy for this interface routes each
 * call to the statement keyed by this interface's name and the method's name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.AddfriendSumWxlist;
import com.pridenix.mapping.AddfriendSumWxlistExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface AddfriendSumWxlistMapper {
    int countByExample(AddfriendSumWxlistExample example);

    int deleteByExample(AddfriendSumWxlistExample example);

    List<AddfriendSumWxlist> selectByExample(AddfriendSumWxlistExample example);

    /**
     * Returns how many rows the update changed, which is zero when no row meets the example's
     * conditions.
     */
    int updateByExampleSelective(@Param("record") AddfriendSumWxlist record, @Param("example") AddfriendSumWxlistExample example);

    int updateByExample(@Param("record") AddfriendSumWxlist record, @Param("example") AddfriendSumWxlistExample example);

    List<AddfriendSumWxlist> selectByExampleAndPage(AddfriendSumWxlistExample example, RowBounds rowBounds);

    /**
     * A boxed Integer key is taken, so callers can pass null; the result is then whatever the
     * mapped delete does with it.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(AddfriendSumWxlist record);

    int insertSelective(AddfriendSumWxlist record);

    AddfriendSumWxlist selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AddfriendSumWxlist record);

    int updateByPrimaryKey(AddfriendSumWxlist record);
}
