/*
 * Holds one account's record as a serializable bean. It covers identifiers, remarks, the owning
 * accountid and familyid, two state codes and the last login time. It has no logic; values pass
 * through getters and setters unchanged, and the boxed Integer fields stay null until set.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class WxUser implements Serializable {
    private Integer id;
    private String wxid;//wx id
    private String wxalias;//微信号
    private String nickname;//wx nickname
    private String mfid;//mf id
    private String wxremark;//wx remark
    private String mfremark;//mf remark
    private Integer accountid;//mf account id
    /**
     * Only the code value in the note is named; the field takes any Integer or null unchecked, and
     * unboxing a null value throws NullPointerException.
     */
    private Integer cooperstate;//合作状态 1.开通
    /**
     * Accepts values beyond 1 and 2 without complaint, so readers must treat anything else, or
     * null, themselves.
     */
    private Integer loginstate;//登录状态 1.上线 2.下线
    private String addfansid;//拉粉任务ID
    /**
     * One String even if it holds several numbers; the class imposes no separator.
     */
    private String phonenumbers;//绑定的手机号

    /**
     * The getter and setter hand over the same Date instance, so a change made through either
     * reference shows in this object.
     */
    private Date logindate;

    private Integer familyid;//节点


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

    public String getWxalias() {
        return wxalias;
    }

    public void setWxalias(String wxalias) {
        this.wxalias = wxalias;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public String getWxremark() {
        return wxremark;
    }

    public void setWxremark(String wxremark) {
        this.wxremark = wxremark;
    }

    public String getMfremark() {
        return mfremark;
    }

    public void setMfremark(String mfremark) {
        this.mfremark = mfremark;
    }

    public Integer getAccountid() {
        return accountid;
    }

    public void setAccountid(Integer accountid) {
        this.accountid = accountid;
    }

    public Integer getCooperstate() {
        return cooperstate;
    }

    public void setCooperstate(Integer cooperstate) {
        this.cooperstate = cooperstate;
    }

    public Integer getLoginstate() {
        return loginstate;
    }

    public void setLoginstate(Integer loginstate) {
        this.loginstate = loginstate;
    }

    public String getAddfansid() {
        return addfansid;
    }

    public void setAddfansid(String addfansid) {
        this.addfansid = addfansid;
    }

    public String getPhonenumbers() {
        return phonenumbers;
    }

    public void setPhonenumbers(String phonenumbers) {
        this.phonenumbers = phonenumbers;
    }

    public Date getLogindate() {
        return logindate;
    }

    public void setLogindate(Date logindate) {
        this.logindate = logindate;
    }

    public Integer getFamilyid() {
        return familyid;
    }

    public void setFamilyid(Integer familyid) {
        this.familyid = familyid;
    }

}
