/*
 * Carries a showid and roomid pair as plain strings with no validation; either may be null.
 */
package com.pridenix.request;

public class AnchorReq {
    private String showid;
    private String  roomid;
    public String getShowid() {
        return showid;
    }

    public void setShowid(String showid) {
        this.showid = showid;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }
}
