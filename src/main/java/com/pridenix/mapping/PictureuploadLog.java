/*
 * Serializable record for one upload entry, keyed by show and room identifiers and carrying a
 * nickname and a family name. It holds three picture slots and three film slots, each with its own
 * filename, plus an update time. The slots are six separate field pairs rather than a collection,
 * so code that walks them must call each getter by name in turn.
 */
package com.pridenix.mapping;

import java.io.Serializable;
import java.util.Date;

public class PictureuploadLog implements Serializable {
    private Integer id;

    private String showid;

    /**
     * roomid and showid are Strings here, unlike the Long fields of the same names in PridenixReq.
     */
    private String roomid;

    private String nickname;

    private String familyname;

    /**
     * Slots 1 to 3 are named picture and slots 4 to 6 film; each value pairs with the filename of
     * the same number, so picture2 goes with filename2.
     */
    private String picture1;

    private String filename1;

    private String picture2;

    private String filename2;

    private String picture3;

    private String filename3;

    /**
     * Numbering continues from 4 rather than restarting at 1, so getFilm4 pairs with getFilename4,
     * not getFilename1.
     */
    private String film4;

    private String filename4;

    private String film5;

    private String filename5;

    private String film6;

    private String filename6;

    /**
     * The getter returns this Date instance itself, so changing the returned object changes the
     * record.
     */
    private Date updatetime;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getShowid() {
        return showid;
    }

    public void setShowid(String showid) {
        this.showid = showid;
    }

    /**
     * Returns the String form; copying it into PridenixReq.roomid needs Long parsing, which throws
     * NumberFormatException on non-numeric text.
     */
    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFamilyname() {
        return familyname;
    }

    public void setFamilyname(String familyname) {
        this.familyname = familyname;
    }

    public String getPicture1() {
        return picture1;
    }

    public void setPicture1(String picture1) {
        this.picture1 = picture1;
    }

    public String getFilename1() {
        return filename1;
    }

    public void setFilename1(String filename1) {
        this.filename1 = filename1;
    }

    public String getPicture2() {
        return picture2;
    }

    public void setPicture2(String picture2) {
        this.picture2 = picture2;
    }

    public String getFilename2() {
        return filename2;
    }

    public void setFilename2(String filename2) {
        this.filename2 = filename2;
    }

    public String getPicture3() {
        return picture3;
    }

    public void setPicture3(String picture3) {
        this.picture3 = picture3;
    }

    public String getFilename3() {
        return filename3;
    }

    public void setFilename3(String filename3) {
        this.filename3 = filename3;
    }

    public String getFilm4() {
        return film4;
    }

    public void setFilm4(String film4) {
        this.film4 = film4;
    }

    public String getFilename4() {
        return filename4;
    }

    public void setFilename4(String filename4) {
        this.filename4 = filename4;
    }

    public String getFilm5()
    {
        return film5;
    }

    public void setFilm5(String film5)
    {
        this.film5 = film5;
    }

    public String getFilename5()
    {
        return filename5;
    }

    public void setFilename5(String filename5)
    {
        this.filename5 = filename5;
    }

    public String getFilm6()
    {
        return film6;
    }

    public void setFilm6(String film6)
    {
        this.film6 = film6;
    }

    public String getFilename6()
    {
        return filename6;
    }

    public void setFilename6(String filename6)
    {
        this.filename6 = filename6;
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }


}
