/*
 * Adds a wxid equality condition for ChargefansLog queries; each call appends to the same Criteria
 * and returns it for chaining.
 */
package com.pridenix.mapping;

public class ChargefansLogExample extends BaseExample<ChargefansLogExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andWxidEqualTo(String value) {
            addCriterion("wxid =", value);
            return this;
        }
    }
}
