/*
 * Reads and writes PushMsg rows through a MyBatis mapper that binds each method by name to a
 * mapped statement; the WithBLOBs methods are statements of their own, separate from their plain
 * counterparts.
 */
package com.pridenix.dao;

import com.pridenix.mapping.PushMsg;
import com.pridenix.mapping.PushMsgExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface PushMsgMapper {
    int countByExample(PushMsgExample example);

    int deleteByExample(PushMsgExample example);

    List<PushMsg> selectByExampleWithBLOBs(PushMsgExample example);

    List<PushMsg> selectByExample(PushMsgExample example);

    int updateByExampleSelective(@Param("record") PushMsg record, @Param("example") PushMsgExample example);

    int updateByExampleWithBLOBs(@Param("record") PushMsg record, @Param("example") PushMsgExample example);

    int updateByExample(@Param("record") PushMsg record, @Param("example") PushMsgExample example);

    List<PushMsg> selectByExampleWithBLOBsAndPage(PushMsgExample example, RowBounds rowBounds);

    List<PushMsg> selectByExampleAndPage(PushMsgExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(PushMsg record);

    int insertSelective(PushMsg record);

    PushMsg selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(PushMsg record);

    /**
     * A separate statement from updateByPrimaryKey, so editing the SQL of one leaves the other's
     * behaviour unchanged.
     */
    int updateByPrimaryKeyWithBLOBs(PushMsg record);

    int updateByPrimaryKey(PushMsg record);
}
