/*
 * Row object for one logged operator action. In AccountLogTest, name and type come from the
 * operator's account, wxid from the request's wxid parameter, and optype from the path, giving 4
 * for /user/editUser.
 */
package com.pridenix.mapping;

import java.io.Serializable;

public class AccountopLog implements Serializable {

    private Integer id;

    private String name;

    private Integer optype;

    private String wxid;

    private Integer type;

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

    public Integer getOptype() {
        return optype;
    }

    public void setOptype(Integer optype) {
        this.optype = optype;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
