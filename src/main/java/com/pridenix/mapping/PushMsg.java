/*
 * Serializable message content record: an Integer message type with text, link title, description,
 * URL and image URL, a video URL, a card identifier, a raw payload and a cover URL, all exposed
 * through plain getters and setters.
 */
package com.pridenix.mapping;

import java.io.Serializable;

public class PushMsg implements Serializable {

    private Integer id;
    /**
     * An Integer here, while ChatLog.msgtype is a String, so MsgType.getByCode takes this value
     * directly: 49 gives link, and an unknown or null value gives word.
     */
    private Integer msgtype;
    private String linktitle;
    private String linkdesc;
    private String linkurl;
    private String linkimgurl;
    private String videourl;
    private String wxidcard;
    /**
     * Stored alongside msg as a second text field; nothing in this class keeps the two in step.
     */
    private String rawmsg;
    private String coverurl;
    private String msg;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(Integer msgtype) {
        this.msgtype = msgtype;
    }

    public String getLinktitle() {
        return linktitle;
    }

    public void setLinktitle(String linktitle) {
        this.linktitle = linktitle;
    }

    public String getLinkdesc() {
        return linkdesc;
    }

    public void setLinkdesc(String linkdesc) {
        this.linkdesc = linkdesc;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getLinkimgurl() {
        return linkimgurl;
    }

    public void setLinkimgurl(String linkimgurl) {
        this.linkimgurl = linkimgurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getWxidcard() {
        return wxidcard;
    }

    public void setWxidcard(String wxidcard) {
        this.wxidcard = wxidcard;
    }

    public String getRawmsg() {
        return rawmsg;
    }

    public void setRawmsg(String rawmsg) {
        this.rawmsg = rawmsg;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
