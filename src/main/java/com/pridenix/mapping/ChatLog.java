/*
 * Serializable message record that holds the owning account and message id, the time and type,
 * room, sender and recipient identifiers, text and raw payload, link, emoji, transfer, payment and
 * file details, and a status and code. SearchMapper.chatList returns lists of this type.
 * ChatLogWithBLOBs extends it and overrides the msg, rawmsg and filesize accessors, so on that
 * subclass those three values are held in its own fields instead of the ones here.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class ChatLog implements Serializable {
    private Integer id;

    private String wxid;
    
    private String msgid;

    /**
     * The getter returns this Date instance itself, so mutating the result changes the record.
     */
    private Date msgtimestamp;

    /**
     * Kept as a String, while MsgType.code and PushMsg.msgtype are Integers, so matching needs a
     * parse first: "4903" becomes 4903, and MsgType.getByCode then gives file.
     */
    private String msgtype;

    private String roomwxid;

    private String wxidfrom;

    private String wxidto;

    /**
     * Held as one String despite the list-like name; this class does no splitting or checking.
     */
    private String atuserlist;

    private String msg;

    private String fileindex;

    private String linktitle;

    private String linkdesc;

    private String linkurl;

    private String linkimgurl;

    /**
     * Boxed Integer, so an absent subtype reads as null; unboxing without a check throws
     * NullPointerException.
     */
    private Integer subtype;

    private String rawmsg;

    private String emojiurl;

    private String transferid;

    /**
     * Also boxed, so a record without payment details leaves this null.
     */
    private Integer paysubtype;

    private String filename;
    
    /**
     * Boxed status; an unset value is null, not zero.
     */
    private Integer chatStatus;
    
    private String msgCode;

    /**
     * A String, not a number, so sizes must be parsed before any arithmetic, and non-numeric text
     * will fail that parse.
     */
    private String filesize;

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

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public Date getMsgtimestamp() {
        return msgtimestamp;
    }

    public void setMsgtimestamp(Date msgtimestamp) {
        this.msgtimestamp = msgtimestamp;
    }

    public String getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(String msgtype) {
        this.msgtype = msgtype;
    }

    public String getRoomwxid() {
        return roomwxid;
    }

    public void setRoomwxid(String roomwxid) {
        this.roomwxid = roomwxid;
    }

    public String getWxidfrom() {
        return wxidfrom;
    }

    public void setWxidfrom(String wxidfrom) {
        this.wxidfrom = wxidfrom;
    }

    public String getWxidto() {
        return wxidto;
    }

    public void setWxidto(String wxidto) {
        this.wxidto = wxidto;
    }

    public String getAtuserlist() {
        return atuserlist;
    }

    public void setAtuserlist(String atuserlist) {
        this.atuserlist = atuserlist;
    }

    /**
     * Overridden in ChatLogWithBLOBs, where both this getter and setMsg use that class's own
     * field, so on such an instance this class's msg field stays null.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFileindex() {
        return fileindex;
    }

    public void setFileindex(String fileindex) {
        this.fileindex = fileindex;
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

    public Integer getSubtype() {
        return subtype;
    }

    public void setSubtype(Integer subtype) {
        this.subtype = subtype;
    }

    /**
     * Overridden the same way as getMsg, so on a ChatLogWithBLOBs instance the raw payload lives
     * in the subclass.
     */
    public String getRawmsg() {
        return rawmsg;
    }

    public void setRawmsg(String rawmsg) {
        this.rawmsg = rawmsg;
    }

    public String getEmojiurl() {
        return emojiurl;
    }

    public void setEmojiurl(String emojiurl) {
        this.emojiurl = emojiurl;
    }

    public String getTransferid() {
        return transferid;
    }

    public void setTransferid(String transferid) {
        this.transferid = transferid;
    }

    public Integer getPaysubtype() {
        return paysubtype;
    }

    public void setPaysubtype(Integer paysubtype) {
        this.paysubtype = paysubtype;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

	public Integer getChatStatus() {
		return chatStatus;
	}

	public void setChatStatus(Integer chatStatus) {
		this.chatStatus = chatStatus;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

    /**
     * Overridden in ChatLogWithBLOBs as well; there, reads and writes of the size skip this
     * class's field.
     */
    public String getFilesize() {
        return filesize;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }
}
