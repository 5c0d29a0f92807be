/*
 * Builds where conditions for operator accounts. Each and-method appends one Criterion holding a
 * column, an operator and a value, then returns the same Criteria so calls chain.
 */
package com.pridenix.mapping;

import java.util.List;

public class AccountInformationExample extends BaseExample<AccountInformationExample.Criteria> {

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

        /**
         * A List value makes the Criterion report isListValue, so this one condition carries every
         * id.
         */
        public Criteria andIdIn(List<Integer> values) {
            addCriterion("id in", values);
            return this;
        }
    }
}
