/*
 * Matches account rows by wxid, accountid, cooperstate or familyid. In DataJobsTest, /user/wxlist
 * for account 5 returns w1 but not w2, which differs from it only in cooperstate. /family/wxlist
 * for family 9 returns two of that family's three rows.
 */
package com.pridenix.mapping;

public class WxUserExample extends BaseExample<WxUserExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andWxidEqualTo(String value) {
            addCriterion("wxid =", value);
            return this;
        }

        public Criteria andAccountidEqualTo(Integer value) {
            addCriterion("accountid =", value);
            return this;
        }

        public Criteria andCooperstateEqualTo(Integer value) {
            addCriterion("cooperstate =", value);
            return this;
        }

        public Criteria andFamilyidEqualTo(Integer value) {
            addCriterion("familyid =", value);
            return this;
        }
    }
}
