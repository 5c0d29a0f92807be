/*
 * Row object for an operator account; AccountInformationExample holds the name, password and id
 * conditions that match it. Every field is boxed, so an unset column stays null.
 */
package com.pridenix.mapping;

import java.io.Serializable;

public class AccountInformation implements Serializable {

    private Integer id;

    private String name;

    private String password;

    /**
     * DataJobsTest sees this set to 0 after /login and to 1 after /user/logout.
     */
    private Integer state;

    /**
     * Copied into the operator log row, as AccountLogTest checks with type 7.
     */
    private Integer type;

    private String remark;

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

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
