/*
 * Subclass of ChatLog whose msg, rawmsg and filesize fields hide the parent's private fields of
 * the same names; the overridden accessors read and write only these, so ChatLog's copies stay
 * null on instances of this class.
 */
package com.pridenix.mapping;

public class ChatLogWithBLOBs extends ChatLog {
    private String msg;

    private String rawmsg;

    private String filesize;

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String getRawmsg() {
        return rawmsg;
    }

    @Override
    public void setRawmsg(String rawmsg) {
        this.rawmsg = rawmsg;
    }

    @Override
    public String getFilesize() {
        return filesize;
    }

    @Override
    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }
}
