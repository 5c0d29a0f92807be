/*
 * Row object for a friend-add entry of one account; DataJobsTest shows /user/getApplyList
 * returning only the entries whose wxid matches the request, with the two string columns passed
 * back unchanged.
 */
package com.pridenix.mapping;

import java.io.Serializable;

public class FriendAddLog implements Serializable {

    private Integer id;

    private String wxid;

    private String v1;

    private String v2;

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

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV2() {
        return v2;
    }

    public void setV2(String v2) {
        this.v2 = v2;
    }
}
