/*
 * Serves paged reads of charge logs, add-friend summaries and chat records, edits chat and friend
 * rows, and pushes friend data out through MifengService. Most list methods first count the
 * matching rows, build a PageResult from that total and the requested page, and then fetch only
 * that page. addChatInfo joins these parts. It updates the wx_friend row and inserts or updates
 * the wx_chatinfo row with a sync status from the push: 0 not attempted, 1 accepted, 2 failed.
 * When the remark changed, it asks TaskService for a remark task. syncInfo later retries the
 * pending rows in bulk and writes each new status back by id.
 */
package com.pridenix.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.pridenix.dao.AddfriendSumMapper;
import com.pridenix.dao.AddfriendSumWxlistMapper;
import com.pridenix.dao.ChargefansLogMapper;
import com.pridenix.dao.WxChatinfoMapper;
import com.pridenix.dao.WxFriendMapper;
import com.pridenix.dao.search.SearchMapper;
import com.pridenix.domain.AddFirendDomain;
import com.pridenix.domain.PridenixReq;
import com.pridenix.enums.TaskEnum;
import com.pridenix.mapping.AddfriendSum;
import com.pridenix.mapping.AddfriendSumExample;
import com.pridenix.mapping.AddfriendSumWxlist;
import com.pridenix.mapping.AddfriendSumWxlistExample;
import com.pridenix.mapping.ChargefansLog;
import com.pridenix.mapping.ChargefansLogExample;
import com.pridenix.mapping.WxChatinfo;
import com.pridenix.mapping.WxChatinfoExample;
import com.pridenix.mapping.WxFriend;
import com.pridenix.mapping.WxFriendExample;
import com.pridenix.mapping.WxTaskinfo;
import com.pridenix.request.EditerReq;
import com.pridenix.request.SearchReq;
import com.pridenix.request.WxChatinfoForm;
import com.pridenix.result.BooleanResult;
import com.pridenix.result.EntityResult;
import com.pridenix.result.FansResult;
import com.pridenix.result.MapResultData;
import com.pridenix.result.PageResult;
import com.pridenix.result.Result;
import com.pridenix.result.ResultData;
import com.pridenix.util.Tools;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FansService {

    @Autowired
    private ChargefansLogMapper chargefansLogMapper;
    @Autowired
    private AddfriendSumMapper addfriendSumMapper;
    @Autowired
    private WxChatinfoMapper wxChatinfoMapper;
    @Autowired
    private SearchMapper searchMapper;
    @Autowired
    private WxFriendMapper wxFriendMapper;

    @Autowired
    private TaskService taskService;
    @Autowired
    private MifengService mifengService;
    @Autowired
    private AddfriendSumWxlistMapper addfriendSumWxlistMapper;

    private static Logger log = LoggerFactory.getLogger(FansService.class);
    /**
     * Declared methods of AddfriendSum, read once per instance. getFansid scans them for names
     * starting with getWxid, so inherited getters are never considered.
     */
    private Method[] methodArray = AddfriendSum.class.getDeclaredMethods();

    /**
     * Pages the charge log of one wxid. The count comes first because PageResult needs the total
     * before Tools.getPageStr can build the paging text passed through setOrderByClause.
     */
    public ResultData chargefansLogList(SearchReq req) {
        ChargefansLogExample example = new ChargefansLogExample();
        example.createCriteria().andWxidEqualTo(req.getWxid());
        int count = chargefansLogMapper.countByExample(example);
        PageResult<ChargefansLog> pageresult = new PageResult<>(req.getPageNum(), count, null);
        example.setOrderByClause(Tools.getPageStr(null, pageresult));
        List<ChargefansLog> result = chargefansLogMapper.selectByExample(example);
        pageresult.setRecords(result);
        return pageresult;
    }

    /**
     * Same count-then-page pattern with no criteria, so every add-friend summary row is counted
     * and paged.
     */
    public ResultData addfriendSumList(SearchReq req) {
        AddfriendSumExample example = new AddfriendSumExample();
        int count = addfriendSumMapper.countByExample(example);
        PageResult<AddfriendSum> pageresult = new PageResult<>(req.getPageNum(), count, null);
        example.setOrderByClause(Tools.getPageStr(null, pageresult));
        List<AddfriendSum> result = addfriendSumMapper.selectByExample(example);
        pageresult.setRecords(result);
        return pageresult;
    }

    public ResultData wxChatinfoList(SearchReq req) {
        WxChatinfoExample example = new WxChatinfoExample();
        example.createCriteria().andWxidEqualTo(req.getWxid());
        int count = wxChatinfoMapper.countByExample(example);
        PageResult<WxChatinfo> pageresult = new PageResult<>(req.getPageNum(), count, null);
        example.setOrderByClause(Tools.getPageStr(null, pageresult));
        List<WxChatinfo> result = wxChatinfoMapper.selectByExample(example);
        pageresult.setRecords(result);
        return pageresult;
    }


    /**
     * Pages fan records of one wxid inside the time window of the chosen summary, whose begintime
     * and endtime become startdate and enddate. A missing summary returns a false BooleanResult
     * instead of a page. Paging reaches the mapper as startindex and pagesize from a PageResult
     * that also takes the caller's page size.
     */
    @SuppressWarnings("unchecked")
    public ResultData searchFansInfo(SearchReq req) {
        AddfriendSum addfriendSum = addfriendSumMapper.selectByPrimaryKey(req.getAddfriendSumId());
        if (addfriendSum == null) {
            return new BooleanResult(Boolean.FALSE);
        }
        Map<String, Object> param = Maps.newHashMap();
        param.put("wxid", req.getWxid());
        param.put("startdate", addfriendSum.getBegintime());
        param.put("enddate", addfriendSum.getEndtime());
        int count = searchMapper.searchFansInfoCount(param);
        PageResult<Map<String, Object>> page = new PageResult<>(req.getPageNum(), count, req.getPageSize());
        param.put("startindex", page.getStartIndex());
        param.put("pagesize", page.getPageSize());
        List<Map<String, Object>> result = searchMapper.searchFansInfo(param);
        page.setRecords(result);
        return page;
    }

    /**
     * Updates one chat row by id with only the fields the request fills in. A blank picurl or
     * friendstype stays null, and the selective update leaves that column as it was. Always
     * reports true, whatever the update matched.
     */
    public ResultData editFans(EditerReq req) {
        WxChatinfo chatinfo = new WxChatinfo();
        chatinfo.setId(req.getId());
        if (!Tools.isBlank(req.getPicurl())) {
            chatinfo.setPicurl(req.getPicurl());
        }
        if (!Tools.isBlank(req.getFriendstype())) {
            chatinfo.setFriendstype(req.getFriendstype());
        }
        wxChatinfoMapper.updateByPrimaryKeySelective(chatinfo);
        return new BooleanResult(Boolean.TRUE);
    }

    /**
     * Returns false when the wxid and friend lookup finds no row or more than one row.
     */
    public ResultData uploadFansPicInfo(EditerReq req) {
        WxChatinfo wxChatinfo = getByWxandFriend(req.getWxid(), req.getWxfriend());
        if (wxChatinfo != null) {
            WxChatinfo chatinfo = new WxChatinfo();
            chatinfo.setId(wxChatinfo.getId());
            chatinfo.setPicurl(req.getPicurl());
            wxChatinfoMapper.updateByPrimaryKeySelective(chatinfo);
            return new BooleanResult(Boolean.TRUE);
        }
        return new BooleanResult(Boolean.FALSE);
    }

    /**
     * 根据(我的微信WXID+好友微信号)查询wx_chatinfo(聊天记录表)
     */
    public WxChatinfo getByWxandFriend(String wxid, String wxfriend) {
        WxChatinfoExample example = new WxChatinfoExample();
        example.createCriteria().andWxidEqualTo(wxid).andFriendwxidEqualTo(wxfriend);
        List<WxChatinfo> list = wxChatinfoMapper.selectByExample(example);
        // Only an exact single match is returned. Zero rows and duplicate rows both give null, so
        // callers treat duplicates as absent.
        if (list != null && list.size() == 1) {
            return list.get(0);
        }
        return null;
    }

    public WxFriend getFriendByWxandFriend(String wxid, String wxfriend) {
        WxFriendExample example = new WxFriendExample();
        example.createCriteria().andWxidEqualTo(wxid).andFriendwxidEqualTo(wxfriend);
        List<WxFriend> list = wxFriendMapper.selectByExample(example);
        if (list != null && list.size() == 1) {
            return list.get(0);
        }
        return null;
    }

    public ResultData addChatInfo(WxChatinfoForm form) {
        // These ids only decide whether saveMifengInfo pushes; both must be above zero for a push.
        Long roomid = Tools.getNumber(form.getRoomid()).longValue();
        Long showid = Tools.getNumber(form.getShowid()).longValue();
        WxFriend wxFriend = getFriendByWxandFriend(form.getWxid(), form.getFriendwxid());
        // Without exactly one wx_friend row nothing is written and the caller gets false.
        if (wxFriend == null) return new BooleanResult(Boolean.FALSE);
        // The form's profile fields go onto a fresh object that carries only the found id, so the
        // selective update touches these columns alone and skips any the form leaves null.
        WxFriend updata = new WxFriend();
        updata.setId(wxFriend.getId());
        updata.setCountry(form.getCountry());
        updata.setCity(form.getCity());
        updata.setProvince(form.getProvince());
        updata.setRemark(form.getRemark());
        updata.setMfremark(form.getMfremark());
        updata.setSex(form.getSex());
        wxFriendMapper.updateByPrimaryKeySelective(updata);

        // wxChatinfo and form are the same object, so the opdate set on form is saved with the
        // row.
        WxChatinfo wxChatinfo = form;
        Date date = new Date();
        form.setOpdate(date);
        WxChatinfo chatInfo = getByWxandFriend(wxChatinfo.getWxid(), wxChatinfo.getFriendwxid());
        // First save for this pair: the push is tried once and its result is stored with the
        // insert. Example: roomid 7 and showid 0 skip the push, and the row is inserted with
        // syncStatus 0.
        if (chatInfo == null) {
            int syncStatus = saveMifengInfo(wxFriend, roomid, showid, 0);
            wxChatinfo.setSyncStatus(syncStatus);
            wxChatinfoMapper.insertSelective(wxChatinfo);
        } else {
            wxChatinfo.setId(chatInfo.getId());
            //同步秘蜂至数据中台
            if (chatInfo.getSyncStatus() != 1) {
                // Rows already at 1 are not pushed again and keep 1. Any other status retries the
                // push on every call.
                int syncStatus = saveMifengInfo(wxFriend, roomid, showid, 0);
                wxChatinfo.setSyncStatus(syncStatus);
            } else {
                wxChatinfo.setSyncStatus(chatInfo.getSyncStatus());
            }
            wxChatinfoMapper.updateByPrimaryKeySelective(wxChatinfo);
        }
        //如果是更新,判断原来备注名与新的是否一致,不一致则发起更新备注名任务
        Boolean isSame = false;
        // For a new row chatInfo is null and isSame stays false, so any non-blank remark starts a
        // task. For an existing row the task starts only when the stored remark, after
        // Tools.getStr, differs from the new one.
        if (chatInfo != null) {
            if (Objects.equals(Tools.getStr(chatInfo.getRemark()), wxChatinfo.getRemark())) {
                isSame = true;
            }
        }
        //如果有变更备注,判断是否发起RPA 任务(更新好友备注)
        if (!Tools.isBlank(wxChatinfo.getRemark()) && !isSame) {
            WxTaskinfo taskInfo = new WxTaskinfo();
            //发起任务微信
            taskInfo.setTaskwxid(wxChatinfo.getWxid());
            //好友微信
            taskInfo.setWxid(wxChatinfo.getFriendwxid());
            //改备注名
            taskInfo.setRemarkname(wxChatinfo.getRemark());
            taskInfo.setTasktype(TaskEnum.updateFriendRemark.taskType);
            taskService.doTask(taskInfo);
        }
        // The returned syncStatus is the one just written: either the push result or the stored 1
        // kept as it was.
        Map<String, Object> map = new HashMap<>();
        map.put("syncStatus", wxChatinfo.getSyncStatus());
        return new MapResultData(map);
    }

    /**
     * Sends the friend's nickname, wxid and friend wxid with the room and show ids. Returns 0
     * without calling out unless both ids are above zero. Returns 1 when the reply has status code
     * "0". Returns 2 for any other code, a missing status or a thrown exception, so a failed push
     * never stops the chat row from being saved.
     */
    private int saveMifengInfo(WxFriend wxFriend, Long roomid, Long showid, int syncStatus) {
        if (roomid > 0 && showid > 0) {
            try {
                PridenixReq req = new PridenixReq();
                req.setFansName(wxFriend.getNickname());
                req.setWxid(wxFriend.getWxid());
                req.setFanswxid(wxFriend.getFriendwxid());
                req.setShowid(showid);
                req.setRoomid(roomid);
                Result result = mifengService.savePrideNixMsg(req);
                if (result.getStatus() != null && result.getStatus().getStatuscode().equals("0")) {
                    return 1;
                }
                return 2;
            } catch (Exception e) {
                log.error(" savePrideNixMsg error={}", e);
                return 2;
            }
        }
        return 0;
    }

    /**
     * An unknown id yields an EntityResult wrapping null instead of a FansResult.
     */
    public ResultData findAddfriendSum(SearchReq req) {
        FansResult fansResult = new FansResult();
        AddfriendSum result = addfriendSumMapper.selectByPrimaryKey(req.getId());
        if (result != null) {
            Map<String, AddFirendDomain> fansids = getFansid(result);
            fansResult.setSddfriendSum(result);
            fansResult.setFansidMap(fansids);
            return fansResult;
        }
        return new EntityResult<>(result);
    }

    /**
     * Collects every non-blank wxid of the summary, from its getWxid getters and from its
     * addfriend_sum_wxlist rows, and counts the friends they added between its begin and end
     * times. Returns an empty map without a query when no wxid is found. Collectors.toMap throws
     * IllegalStateException if two returned rows share a wxid.
     */
    @SuppressWarnings("unchecked")
    private Map<String, AddFirendDomain> getFansid(AddfriendSum sum) {
        List<String> param = Lists.newArrayList();
        for (Method m : methodArray) {
            if (m.getName().startsWith("getWxid")) {
                try {
                    // A getter that fails or returns no String is caught and skipped, so the
                    // remaining getters are still read.
                    String result = (String) m.invoke(sum);
                    if (Tools.isNotBlank(result)) {
                        param.add(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        AddfriendSumWxlistExample example = new AddfriendSumWxlistExample();
        example.createCriteria().andAddfriendSumIdEqualTo(sum.getId());
        List<AddfriendSumWxlist> list = addfriendSumWxlistMapper.selectByExample(example);
        if (list != null && list.size() > 0) {
            for (AddfriendSumWxlist add : list) {
                if (Tools.isNotBlank(add.getWxid())) {
                    param.add(add.getWxid());
                }
            }
        }
        if (param.isEmpty()) {
            return Maps.newHashMap();
        }
        Map<String, AddFirendDomain> result = Maps.newHashMap();
        Map<String, Object> condtion = Maps.newHashMap();
        condtion.put("startdate", sum.getBegintime());
        condtion.put("enddate", sum.getEndtime());
        condtion.put("list", param);
        List<AddFirendDomain> users = searchMapper.countAddFriend(condtion);
        if (users != null && users.size() > 0) {
            result = users.stream().collect(
                    Collectors.toMap(AddFirendDomain::getWxid, x -> x)
            );
        }
        return result;
    }

    /**
     * Retries the pushes listed by searchMapper.sysMifeng and writes each row's new status back by
     * its id.
     */
    public void syncInfo() {
        List<PridenixReq> reqlist = searchMapper.sysMifeng();
        if (reqlist == null || reqlist.isEmpty()) {
            return;
        }
        for (PridenixReq req : reqlist) {
            int status = sys(req);
            if (status != 0) {
                WxChatinfo chatinfo = new WxChatinfo();
                chatinfo.setId(req.getId());
                chatinfo.setSyncStatus(status);
                wxChatinfoMapper.updateByPrimaryKeySelective(chatinfo);
            }
        }
    }

    /**
     * Same status rule as saveMifengInfo without the id check: 1 for status code "0", and 2
     * otherwise or on any exception.
     */
    private int sys(PridenixReq req) {
        try {
            Result result = mifengService.savePrideNixMsg(req);
            if (result.getStatus() != null && result.getStatus().getStatuscode().equals("0")) {
                return 1;
            }
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Lists the chat rows that carry a show id, newest id first, and returns only each row's
     * nickname and id.
     */
    @SuppressWarnings("unchecked")
    public ResultData showidCheck(SearchReq req) {
        WxChatinfoExample example = new WxChatinfoExample();
        example.createCriteria().andShowidEqualTo(req.getShowid());
        int count = wxChatinfoMapper.countByExample(example);
        PageResult<Map<String, Object>> pageresult = new PageResult<>(req.getPageNum(), count, 1);
        // The page size is forced to 3 before the paging text is built, so each page holds at most
        // three rows whatever size the constructor got.
        pageresult.setPageSize(3);
        example.setOrderByClause(Tools.getPageStr(" id desc", pageresult));
        List<WxChatinfo> dblist = wxChatinfoMapper.selectByExample(example);
        List<Map<String, Object>> result = Lists.newArrayList();
        if (dblist != null && dblist.size() > 0) {
            for (WxChatinfo wxchat : dblist) {
                Map<String, Object> tmp = Maps.newHashMap();
                tmp.put("nickname", wxchat.getNickname());
                tmp.put("id", wxchat.getId());
                result.add(tmp);
            }
        }
        pageresult.setRecords(result);
        return pageresult;
    }
}
