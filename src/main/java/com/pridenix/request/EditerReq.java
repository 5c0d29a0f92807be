/*
 * Fields of a JSON request body, named like the keys DataJobsTest posts. There, /user/editUser
 * sends id and remark, and /fans/editFans sends id, picurl and friendstype. Chat and friend
 * lookups send wxid with wxfriend. A key that is not sent leaves its field null.
 */
package com.pridenix.request;

public class EditerReq {

    private Integer id;

    private String wxid;

    private String wxfriend;

    private String remark;

    private String picurl;

    private String friendstype;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public String getWxfriend() {
        return wxfriend;
    }

    public void setWxfriend(String wxfriend) {
        this.wxfriend = wxfriend;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getFriendstype() {
        return friendstype;
    }

    public void setFriendstype(String friendstype) {
        this.friendstype = friendstype;
    }
}
