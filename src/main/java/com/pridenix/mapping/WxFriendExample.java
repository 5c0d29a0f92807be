/*
 * Matches WxFriend rows by wxid and friendwxid; chaining both appends two Criterion entries to one
 * Criteria to look up one contact of one account.
 */
package com.pridenix.mapping;

public class WxFriendExample extends BaseExample<WxFriendExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andWxidEqualTo(String value) {
            addCriterion("wxid =", value);
            return this;
        }

        public Criteria andFriendwxidEqualTo(String value) {
            addCriterion("friendwxid =", value);
            return this;
        }
    }
}
