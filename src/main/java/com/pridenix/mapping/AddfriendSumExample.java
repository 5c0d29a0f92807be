/*
 * Builds where conditions for AddfriendSum rows on name, password and status. Each method appends
 * one Criterion and returns the same Criteria, so matching all three takes three chained calls.
 */
package com.pridenix.mapping;

public class AddfriendSumExample extends BaseExample<AddfriendSumExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andNameEqualTo(String value) {
            addCriterion("name =", value);
            return this;
        }

        public Criteria andPasswordEqualTo(String value) {
            addCriterion("password =", value);
            return this;
        }

        public Criteria andStatusEqualTo(String value) {
            addCriterion("status =", value);
            return this;
        }
    }
}
