/*
 * Lists the WxUser rows attached to a family account: searchWxList matches family id against the
 * request's account id with cooperstate 0 and returns them in a PageResult.
 */
package com.pridenix.service;

import com.pridenix.dao.WxUserMapper;
import com.pridenix.mapping.WxUser;
import com.pridenix.mapping.WxUserExample;
import com.pridenix.request.SearchReq;
import com.pridenix.result.PageResult;
import com.pridenix.result.ResultData;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FamilyService {
    @Autowired
    private WxUserMapper wxUserMapper;

    public ResultData searchWxList(SearchReq req) {
        PageResult<WxUser> result = new PageResult<>();
        // Without an account id, the PageResult is returned with no records set instead of
        // querying all users.
        if (req.getAccountId() != null) {
            WxUserExample example = new WxUserExample();
            example. createCriteria().andFamilyidEqualTo(req.getAccountId()).andCooperstateEqualTo(0);
            List<WxUser> list = wxUserMapper.selectByExample(example);
            result.setRecords(list);
        }
        return result;
    }
}
