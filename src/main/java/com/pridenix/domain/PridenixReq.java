/*
 * Serializable holder for the rows returned by SearchMapper.sysMifeng, pairing a room number and a
 * show number with fan and account identifiers.
 */
package com.pridenix.domain;

import java.io.Serializable;

public class PridenixReq implements Serializable
{
    private Integer id;
    /**
     * Boxed Long, so a missing room or show number stays null rather than zero; code that unboxes
     * it must check first.
     */
    private Long roomid;
    private Long showid;
    /**
     * Stored separately from fansName; nothing here keeps the two consistent.
     */
    private String fanswxid;
    private String fansName;
    private String wxid;

    public Long getRoomid() {
        return roomid;
    }

    public void setRoomid(Long roomid) {
        this.roomid = roomid;
    }

    public Long getShowid() {
        return showid;
    }

    public void setShowid(Long showid) {
        this.showid = showid;
    }

    public String getFanswxid() {
        return fanswxid;
    }

    public void setFanswxid(String fanswxid) {
        this.fanswxid = fanswxid;
    }

    public String getFansName() {
        return fansName;
    }

    public void setFansName(String fansName) {
        this.fansName = fansName;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
