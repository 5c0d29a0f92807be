/*
 * Matches picture upload rows by roomid or showid. Calling both appends two Criterion entries to
 * the same Criteria, so a lookup can require both values.
 */
package com.pridenix.mapping;

public class PictureuploadLogExample extends BaseExample<PictureuploadLogExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andRoomidEqualTo(String value) {
            addCriterion("roomid =", value);
            return this;
        }

        public Criteria andShowidEqualTo(String value) {
            addCriterion("showid =", value);
            return this;
        }
    }
}
