/*
 * Carries the filters and paging values for a query. These include ids, wxid or a wxidList, names,
 * a start and end date as strings, a keyword and page numbers. Only getPageNum adds logic,
 * defaulting a missing page to 1. Every other accessor passes its value through, null included,
 * and the empty Request base adds no state.
 */
package com.pridenix.request;

import java.util.List;

/**
 * 查询的请求实体
 */
public class SearchReq extends Request {
    //基础字段
    private Integer id;
    private Integer addfriendSumId ;
    //好友 user微信Id
    private String wxid;
    //好友归属的亲友团id
    private  Integer accountId;
    //好友添加记录主题信息 (例 :添加好友,删除好友)
    private  String remark;
    //好友添加日志id
    private Integer friendAddLogId;
    //微信好友id或客户id
    private String  wxfriend;
    //微信id集合 查询好友
    private List<String> wxidList;
    //页码
    private Integer pageNum;
    //每页的数量
    private Integer pageSize;
    //微信好友昵称
    private String nickName;

    // 开始日期
    private String startDate;
    // 结束日期
    private String endDate;
    // 关键字
    private String searchStr;
    // 微信号
    private String wxalias;
    // mf id
    private String mfid;
    // 群wxid
    private String roomwxid;
    //用于业务的唯一标识
    private String showid;

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public Integer getAccountId() {
        return accountId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public Integer getAddfriendSumId() {
        return addfriendSumId;
    }

    public void setAddfriendSumId(Integer addfriendSumId) {
        this.addfriendSumId = addfriendSumId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getFriendAddLogId() {
        return friendAddLogId;
    }

    public void setFriendAddLogId(Integer friendAddLogId) {
        this.friendAddLogId = friendAddLogId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getWxfriend() {
        return wxfriend;
    }

    public void setWxfriend(String wxfriend) {
        this.wxfriend = wxfriend;
    }

    /**
     * The getter returns the stored list itself, so a caller that adds or removes entries changes
     * this request.
     */
    public List<String> getWxidList() {
        return wxidList;
    }

    public void setWxidList(List<String> wxidList) {
        this.wxidList = wxidList;
    }

    /**
     * @return 页码，没有传入就1
     */
    public Integer getPageNum() {
        // The default is applied on read only, and the field stays null. For example, null gives 1
        // and 3 gives 3, while 0 or a negative number is returned as is, since nothing clamps it.
        return pageNum==null?1:pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        // Unlike getPageNum there is no default here: an unset size returns null, and unboxing it
        // into an int throws NullPointerException.
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Dates are kept as text with no parsing; neither the format nor the order of startDate before
     * endDate is checked here.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Passed through unchanged, with no trimming, so an empty string and null stay distinct for
     * whoever reads it.
     */
    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public String getWxalias() {
        return wxalias;
    }

    public void setWxalias(String wxalias) {
        this.wxalias = wxalias;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public String getRoomwxid() {
        return roomwxid;
    }

    public void setRoomwxid(String roomwxid) {
        this.roomwxid = roomwxid;
    }

    public String getShowid() {
        return showid;
    }

    public void setShowid(String showid) {
        this.showid = showid;
    }
}
