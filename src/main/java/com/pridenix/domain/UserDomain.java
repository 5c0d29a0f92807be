/*
 * Carries the logged-in account that is handed back to clients. The constructor fixes id, name and
 * isPartner. The setters fill in type, remark and token afterwards, and those stay null until
 * then.
 */
package com.pridenix.domain;

public class UserDomain {

    private Integer id;

    private String name;

    private Integer type;

    private String remark;

    private String token;

    /**
     * Boxed, so it can be null; DataJobsTest expects false for an operator logging in through
     * /login.
     */
    private Boolean isPartner;

    public UserDomain(Integer id, String name, Boolean isPartner) {
        this.id = id;
        this.name = name;
        this.isPartner = isPartner;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Boolean getIsPartner() {
        return isPartner;
    }

    public void setIsPartner(Boolean isPartner) {
        this.isPartner = isPartner;
    }
}
