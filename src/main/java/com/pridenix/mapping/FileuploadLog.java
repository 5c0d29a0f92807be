/*
 * Row object for a stored upload; DataJobsTest shows /show finding the row by fileindex and
 * redirecting to the storage base URL followed by filepath.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class FileuploadLog implements Serializable {

    private Integer id;

    private String fileindex;

    /**
     * A relative path appended after the base URL; with ismini=mini the test expects "!thumb"
     * added to the end.
     */
    private String filepath;

    private String filename;

    private Date uploaddate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFileindex() {
        return fileindex;
    }

    public void setFileindex(String fileindex) {
        this.fileindex = fileindex;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Date getUploaddate() {
        return uploaddate;
    }

    public void setUploaddate(Date uploaddate) {
        this.uploaddate = uploaddate;
    }
}
