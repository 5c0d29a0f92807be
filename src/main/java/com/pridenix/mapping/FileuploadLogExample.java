/*
 * Matches FileuploadLog rows by fileindex, the key /show receives as fileidx, or by filepath; each
 * method appends one Criterion and returns the same Criteria.
 */
package com.pridenix.mapping;

public class FileuploadLogExample extends BaseExample<FileuploadLogExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andFileindexEqualTo(String value) {
            addCriterion("fileindex =", value);
            return this;
        }

        public Criteria andFilepathEqualTo(String value) {
            addCriterion("filepath =", value);
            return this;
        }
    }
}
