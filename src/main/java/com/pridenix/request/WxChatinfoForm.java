/*
 * Extends WxChatinfo with location, sex and mfremark fields of the same names and types as in
 * WxFriend, plus roomid, so one object can hold a chat-info record together with contact details.
 * Every added field is boxed or a String and stays null until its setter runs.
 */
package com.pridenix.request;

import com.pridenix.mapping.WxChatinfo;

public class WxChatinfoForm extends WxChatinfo {

    private String roomid;

    private String country;

    private String province;

    private String city;

    private String mfremark;

    private Integer sex;

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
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

    public String getMfremark() {
        return mfremark;
    }

    public void setMfremark(String mfremark) {
        this.mfremark = mfremark;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
