/*
 * Matches chat-info rows by wxid, friendwxid or showid. DataJobsTest looks up one fan by wxid and
 * friendwxid together, and several fans by showid alone.
 */
package com.pridenix.mapping;

public class WxChatinfoExample extends BaseExample<WxChatinfoExample.Criteria> {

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

        public Criteria andShowidEqualTo(String value) {
            addCriterion("showid =", value);
            return this;
        }
    }
}
