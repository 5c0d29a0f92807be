/*
 * Plain serializable holder of a record id, a fans name, two wxid strings, a user uid and a room
 * id, each exposed through a getter and setter and null until set; it adds no checks or derived
 * values.
 */
package com.pridenix.result;

public class PridenixResult implements ResultData {
    private Long id;
    private String fansName;

    private String wxid;
    private String fansWxid;

    private Long userUid;

    private Long roomId;

    public Long getUserUid() {
        return userUid;
    }

    public void setUserUid(Long userUid) {
        this.userUid = userUid;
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

    public String getFansWxid() {
        return fansWxid;
    }

    public void setFansWxid(String fansWxid) {
        this.fansWxid = fansWxid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }
}
