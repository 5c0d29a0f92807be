/*
 * Serializable record pairing an account identifier with a friend identifier, an apply date, a
 * partner name and a charge type, exposed through plain getters and setters.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class ChargefansLog implements Serializable {

	private Integer id;

    private String wxid;

    private String friendwxid;

    /**
     * The getter returns the stored Date itself, so mutating the result changes this record.
     */
    private Date applydate;

    /**
     * The field and its getPartneranme and setPartneranme accessors share this spelling, so any
     * mapping by property name must use it exactly as written.
     */
    private String partneranme;

    private String chargetype;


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

    public Date getApplydate() {
        return applydate;
    }

    public void setApplydate(Date applydate) {
        this.applydate = applydate;
    }

    public String getPartneranme() {
        return partneranme;
    }

    public void setPartneranme(String partneranme) {
        this.partneranme = partneranme;
    }

    public String getChargetype() {
        return chargetype;
    }

    public void setChargetype(String chargetype) {
        this.chargetype = chargetype;
    }
}
