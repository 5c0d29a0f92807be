/*
 * Maps TaskLog rows through MyBatis, which supplies this interface's implementation and binds
 * methods to mapped statements by name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.TaskLog;
import com.pridenix.mapping.TaskLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface TaskLogMapper {
    int countByExample(TaskLogExample example);

    int deleteByExample(TaskLogExample example);

    List<TaskLog> selectByExample(TaskLogExample example);

    int updateByExampleSelective(@Param("record") TaskLog record, @Param("example") TaskLogExample example);

    int updateByExample(@Param("record") TaskLog record, @Param("example") TaskLogExample example);

    List<TaskLog> selectByExampleAndPage(TaskLogExample example, RowBounds rowBounds);

    /**
     * The returned int counts deleted rows, so zero means no row had this id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(TaskLog record);

    int insertSelective(TaskLog record);

    TaskLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(TaskLog record);

    int updateByPrimaryKey(TaskLog record);
}
