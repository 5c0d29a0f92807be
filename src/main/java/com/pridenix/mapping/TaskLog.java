/*
 * Serializable log row holding a task identifier, a string payload in jsonstr and the time it was
 * added.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class TaskLog implements Serializable {

    /**
     * The key is named logId, not id as in the other records here, so its accessors are getLogId
     * and setLogId.
     */
    private Integer logId;

    private String taskid;

    /**
     * Held as plain text; this class does no parsing or validation of it.
     */
    private String jsonstr;

    /**
     * The getter returns the stored Date itself, so mutating it changes the log row.
     */
    private Date addtime;


    public Integer getLogId() {
        return logId;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getJsonstr() {
        return jsonstr;
    }

    public void setJsonstr(String jsonstr) {
        this.jsonstr = jsonstr;
    }

    public Date getAddtime() {
        return addtime;
    }

    public void setAddtime(Date addtime) {
        this.addtime = addtime;
    }
}
