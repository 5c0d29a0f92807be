/*
 * Row object for a task run on one account. taskid is a string key separate from the numeric id,
 * adddate is a java.util.Date and status is a boxed Integer, and all stay null until set.
 * WxTaskExample offers no column conditions for these rows.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class WxTask implements Serializable {

    private Integer id;

    private String taskid;

    private Date adddate;

    private String wxid;

    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public Date getAdddate() {
        return adddate;
    }

    public void setAdddate(Date adddate) {
        this.adddate = adddate;
    }

    public String getWxid() {
        return wxid;
    }

    public void setWxid(String wxid) {
        this.wxid = wxid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
