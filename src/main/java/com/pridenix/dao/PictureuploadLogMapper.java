/*
 * Offers MyBatis access to PictureuploadLog rows, with the runtime proxy sending each call to the
 * mapped statement whose id ends in the method's name.
 */
package com.pridenix.dao;

import com.pridenix.mapping.PictureuploadLog;
import com.pridenix.mapping.PictureuploadLogExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.session.RowBounds;

public interface PictureuploadLogMapper {
    int countByExample(PictureuploadLogExample example);

    int deleteByExample(PictureuploadLogExample example);

    List<PictureuploadLog> selectByExample(PictureuploadLogExample example);

    int updateByExampleSelective(@Param("record") PictureuploadLog record, @Param("example") PictureuploadLogExample example);

    int updateByExample(@Param("record") PictureuploadLog record, @Param("example") PictureuploadLogExample example);

    List<PictureuploadLog> selectByExampleAndPage(PictureuploadLogExample example, RowBounds rowBounds);

    /**
     * Returns the number of deleted rows, which is zero when no row has this id.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(PictureuploadLog record);

    int insertSelective(PictureuploadLog record);

    PictureuploadLog selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(PictureuploadLog record);

    int updateByPrimaryKey(PictureuploadLog record);
}
