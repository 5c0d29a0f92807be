/*
 * Wraps FileuploadLog table access as a MyBatis mapper; MyBatis creates the implementation and
 * binds every method to the mapped statement of the same name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.FileuploadLog;
import com.pridenix.mapping.FileuploadLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface FileuploadLogMapper {
    int countByExample(FileuploadLogExample example);

    int deleteByExample(FileuploadLogExample example);

    List<FileuploadLog> selectByExample(FileuploadLogExample example);

    int updateByExampleSelective(@Param("record") FileuploadLog record, @Param("example") FileuploadLogExample example);

    int updateByExample(@Param("record") FileuploadLog record, @Param("example") FileuploadLogExample example);

    List<FileuploadLog> selectByExampleAndPage(FileuploadLogExample example, RowBounds rowBounds);

    int deleteByPrimaryKey(Integer id);

    int insert(FileuploadLog record);

    int insertSelective(FileuploadLog record);

    FileuploadLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(FileuploadLog record);

    int updateByPrimaryKey(FileuploadLog record);
}
