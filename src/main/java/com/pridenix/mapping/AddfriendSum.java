/*
 * Row object for a friend-adding tally that can also log in as a partner. DataJobsTest shows the
 * partner login accepting name and password only while status is "0". It also shows the tally
 * counting friends of its wxid1 account plus the accounts listed in addfriend_sum_wxlist.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class AddfriendSum implements Serializable {

    private Integer id;

    private String name;

    private String password;

    /**
     * A String, not a number, so status values are text; DataJobsTest stores "0" and "1".
     */
    private String status;

    private String remark;

    /**
     * begintime and endtime bound the count: DataJobsTest counts two friends of w1 added inside
     * the window and skips one added after endtime.
     */
    private Date begintime;

    private Date endtime;

    private String wxid1;

    private String wxid2;

    private String wxid3;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getBegintime() {
        return begintime;
    }

    public void setBegintime(Date begintime) {
        this.begintime = begintime;
    }

    public Date getEndtime() {
        return endtime;
    }

    public void setEndtime(Date endtime) {
        this.endtime = endtime;
    }

    public String getWxid1() {
        return wxid1;
    }

    public void setWxid1(String wxid1) {
        this.wxid1 = wxid1;
    }

    public String getWxid2() {
        return wxid2;
    }

    public void setWxid2(String wxid2) {
        this.wxid2 = wxid2;
    }

    public String getWxid3() {
        return wxid3;
    }

    public void setWxid3(String wxid3) {
        this.wxid3 = wxid3;
    }
}
