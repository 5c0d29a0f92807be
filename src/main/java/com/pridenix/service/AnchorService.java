/*
 * Reads and writes PictureuploadLog rows for anchor lookups through a generated mapper. search and
 * searchInfo build an example query on room id and/or show id and return a result only when
 * exactly one row matches. saveOrUpdate inserts or updates depending on whether an id is present,
 * and delAnchor deletes by id.
 */
package com.pridenix.service;

import com.pridenix.dao.PictureuploadLogMapper;
import com.pridenix.mapping.PictureuploadLog;
import com.pridenix.mapping.PictureuploadLogExample;
import com.pridenix.request.AnchorInfoForm;
import com.pridenix.request.AnchorReq;
import com.pridenix.result.AnchorResult;
import com.pridenix.result.BooleanResult;
import com.pridenix.result.EntityResult;
import com.pridenix.result.ResultData;
import com.pridenix.util.Tools;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AnchorService {
    @Autowired
    private PictureuploadLogMapper pictureuploadLogMapper;

    /**
     * 根据roomid或者showid查询主播信息
     */
    public ResultData search(AnchorReq anchorReq) {
        // With both keys blank there would be no filter, so null is returned instead of querying
        // the whole table.
        if (Tools.isBlank(anchorReq.getRoomid()) && Tools.isBlank(anchorReq.getShowid())) {
            return null;
        }
        PictureuploadLogExample example = new PictureuploadLogExample();
        PictureuploadLogExample.Criteria criteria = example.createCriteria();
        // Each non-blank key adds an equality condition to the same criteria, so when both are
        // given a row must match both room id and show id.
        if (!Tools.isBlank(anchorReq.getRoomid())) {
            criteria.andRoomidEqualTo(anchorReq.getRoomid());
        }
        if (!Tools.isBlank(anchorReq.getShowid())) {
            criteria.andShowidEqualTo(anchorReq.getShowid());
        }
        List<PictureuploadLog> result = pictureuploadLogMapper.selectByExample(example);
        // Zero matches and more than one match both yield null, so an ambiguous match is treated
        // as not found.
        if (result != null && result.size() == 1) {
            EntityResult<PictureuploadLog> entity = new EntityResult<PictureuploadLog>();
            entity.setData(result.get(0));
            return entity;
        }
        return null;
    }

    public ResultData saveOrUpdate(AnchorInfoForm form) {
        if (form == null) {
            return new BooleanResult(Boolean.FALSE);
        }
        // The form is itself a PictureuploadLog, so it goes straight to the mapper without copying
        // fields.
        PictureuploadLog log = form;
        // A null id means a new row; otherwise the selective update changes only the fields that
        // are non-null on the form.
        if (log.getId() == null) {
            pictureuploadLogMapper.insertSelective(log);
        } else {
            pictureuploadLogMapper.updateByPrimaryKeySelective(log);
        }
        return new BooleanResult(Boolean.TRUE);
    }

    public ResultData delAnchor(AnchorInfoForm form) {
        if (form != null && form.getId() != null) {
            pictureuploadLogMapper.deleteByPrimaryKey(form.getId());
        }
        // Returns TRUE even when the form or its id is null and nothing was deleted.
        return new BooleanResult(Boolean.TRUE);
    }

    public AnchorResult searchInfo(AnchorReq anchorReq) {
        // Unlike search, only the room id is accepted here; a show id alone returns null.
        if (Tools.isBlank(anchorReq.getRoomid())) {
            return null;
        }
        PictureuploadLogExample example = new PictureuploadLogExample();
        PictureuploadLogExample.Criteria criteria = example.createCriteria();
        if (!Tools.isBlank(anchorReq.getRoomid())) {
            criteria.andRoomidEqualTo(anchorReq.getRoomid());
        }

        List<PictureuploadLog> result = pictureuploadLogMapper.selectByExample(example);
        if (result != null && result.size() == 1) {
            return new AnchorResult(result.get(0));
        }
        return null;
    }
}
