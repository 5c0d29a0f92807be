/*
 * Builds all its content in the constructor from one PictureuploadLog. The identity fields are
 * copied first. The six url and filename getters are then walked in pairs, and each url passing
 * Tools.isNotBlank becomes a Slot in ascending number order.
 */
package com.pridenix.result;

import com.pridenix.mapping.PictureuploadLog;
import com.pridenix.util.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * An anchor's upload record with only the slots that hold a file: 1 to 3 are pictures, 4 to 6
 * films.
 */
public class AnchorResult implements ResultData {

    private String showid;

    private String roomid;

    private String nickname;

    private String familyname;

    private List<Slot> slots = new ArrayList<>();

    public AnchorResult(PictureuploadLog log) {
        this.showid = log.getShowid();
        this.roomid = log.getRoomid();
        this.nickname = log.getNickname();
        this.familyname = log.getFamilyname();
        // The two arrays are index-aligned, so position i holds slot i + 1 in both; urls[4] pairs
        // with getFilename5.
        String[] urls = {log.getPicture1(), log.getPicture2(), log.getPicture3(), log.getFilm4(), log.getFilm5(),
                log.getFilm6()};
        String[] filenames = {log.getFilename1(), log.getFilename2(), log.getFilename3(), log.getFilename4(),
                log.getFilename5(), log.getFilename6()};
        for (int i = 0; i < urls.length; i++) {
            // A url that fails the check drops its slot and leaves a gap in the numbering: with
            // picture1 and film5 set, DataJobsTest gets slots 1 and 5, typed picture and film.
            if (Tools.isNotBlank(urls[i])) {
                // The filename is taken even if blank; only the url decides whether the slot
                // appears.
                slots.add(new Slot(i + 1, i < 3 ? "picture" : "film", urls[i], filenames[i]));
            }
        }
    }

    public String getShowid() {
        return showid;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFamilyname() {
        return familyname;
    }

    public List<Slot> getSlots() {
        return slots;
    }

    public static class Slot implements ResultData {

        private Integer num;

        private String type;

        private String url;

        private String filename;

        public Slot(Integer num, String type, String url, String filename) {
            this.num = num;
            this.type = type;
            this.url = url;
            this.filename = filename;
        }

        public Integer getNum() {
            return num;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getFilename() {
            return filename;
        }
    }
}
