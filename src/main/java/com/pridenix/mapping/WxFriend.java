/*
 * Row object for one contact of an account: wxid is the owning account and friendwxid the contact.
 * The contact may be a room id ending in "@chatroom", as in the /manage/getFriendAndRoom case of
 * DataJobsTest. Every field is boxed or a String, so unset columns stay null.
 */
package com.pridenix.mapping;

import java.io.Serializable;

public class WxFriend implements Serializable {

    private Integer id;

    private String wxid;

    private String friendwxid;

    /**
     * DataJobsTest's friend list matches this by substring: "Ann" finds the nicknames of f1 and f2
     * but not f3.
     */
    private String nickname;

    /**
     * Returned under the key avatar by /mifeng/getFriendInfo in DataJobsTest.
     */
    private String headimgurl;

    private String remark;

    /**
     * Held apart from remark, in its own column with its own setter.
     */
    private String mfremark;

    private String country;

    private String province;

    private String city;

    private Integer sex;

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

    public String getFriendwxid() {
        return friendwxid;
    }

    public void setFriendwxid(String friendwxid) {
        this.friendwxid = friendwxid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMfremark() {
        return mfremark;
    }

    public void setMfremark(String mfremark) {
        this.mfremark = mfremark;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
