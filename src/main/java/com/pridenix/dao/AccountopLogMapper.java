/*
 * Gives MyBatis-backed access to AccountopLog rows, with each method resolved at runtime to the
 * mapped statement of the same name under this interface.
 */
package com.pridenix.dao;

import com.pridenix.mapping.AccountopLog;
import com.pridenix.mapping.AccountopLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface AccountopLogMapper {
    int countByExample(AccountopLogExample example);

    int deleteByExample(AccountopLogExample example);

    List<AccountopLog> selectByExample(AccountopLogExample example);

    int updateByExampleSelective(@Param("record") AccountopLog record, @Param("example") AccountopLogExample example);

    int updateByExample(@Param("record") AccountopLog record, @Param("example") AccountopLogExample example);

    List<AccountopLog> selectByExampleAndPage(AccountopLogExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(AccountopLog record);

    int insertSelective(AccountopLog record);

    AccountopLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(AccountopLog record);

    int updateByPrimaryKey(AccountopLog record);
}
