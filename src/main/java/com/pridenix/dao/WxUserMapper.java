/*
 * Reads and writes WxUser rows through MyBatis, which implements this mapper and routes each
 * method to the statement of the same name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.WxUser;
import com.pridenix.mapping.WxUserExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface WxUserMapper {
    int countByExample(WxUserExample example);

    int deleteByExample(WxUserExample example);

    List<WxUser> selectByExample(WxUserExample example);

    int updateByExampleSelective(@Param("record") WxUser record, @Param("example") WxUserExample example);

    int updateByExample(@Param("record") WxUser record, @Param("example") WxUserExample example);

    List<WxUser> selectByExampleAndPage(WxUserExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(WxUser record);

    int insertSelective(WxUser record);

    WxUser selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(WxUser record);

    int updateByPrimaryKey(WxUser record);
}
