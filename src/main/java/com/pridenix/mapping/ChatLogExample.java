/*
 * Adds a roomwxid equality condition for chat log queries; each call appends to the same Criteria
 * and returns it for chaining.
 */
package com.pridenix.mapping;

public class ChatLogExample extends BaseExample<ChatLogExample.Criteria> {

    @Override
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {

        public Criteria andRoomwxidEqualTo(String value) {
            addCriterion("roomwxid =", value);
            return this;
        }
    }
}
