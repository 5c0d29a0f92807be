/*
 * Reads and writes AccountInformation rows through MyBatis, which builds this interface's
 * implementation at runtime and binds each method to the mapped statement named by the interface
 * plus the method, so method names must stay unique and match the mapping.
 */
package com.pridenix.dao;

import com.pridenix.mapping.AccountInformation;
import com.pridenix.mapping.AccountInformationExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface AccountInformationMapper {
    int countByExample(AccountInformationExample example);

    int deleteByExample(AccountInformationExample example);

    List<AccountInformation> selectByExample(AccountInformationExample example);

    int updateByExampleSelective(@Param("record") AccountInformation record, @Param("example") AccountInformationExample example);

    int updateByExample(@Param("record") AccountInformation record, @Param("example") AccountInformationExample example);

    List<AccountInformation> selectByExampleAndPage(AccountInformationExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer accountId);

    int insert(AccountInformation record);

    int insertSelective(AccountInformation record);

    /**
     * Returns null when no row has this accountId; if the statement yields more than one row,
     * MyBatis throws instead of choosing one.
     */
    AccountInformation selectByPrimaryKey(Integer accountId);

    int updateByPrimaryKeySelective(AccountInformation record);

    int updateByPrimaryKey(AccountInformation record);
}
