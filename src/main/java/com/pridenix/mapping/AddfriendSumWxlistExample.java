/*
 * Selects addfriend_sum_wxlist rows that belong to one AddfriendSum through addfriend_sum_id,
 * which holds that tally's id.
 */
package com.pridenix.mapping;

public class AddfriendSumWxlistExample extends BaseExample<AddfriendSumWxlistExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andAddfriendSumIdEqualTo(Integer value) {
            addCriterion("addfriend_sum_id =", value);
            return this;
        }
    }
}
