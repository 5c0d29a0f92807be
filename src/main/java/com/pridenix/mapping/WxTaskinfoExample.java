/*
 * Adds a taskid equality condition for task-info queries; each call appends to the same Criteria
 * and returns it for chaining.
 */
package com.pridenix.mapping;

public class WxTaskinfoExample extends BaseExample<WxTaskinfoExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andTaskidEqualTo(String value) {
            addCriterion("taskid =", value);
            return this;
        }
    }
}
