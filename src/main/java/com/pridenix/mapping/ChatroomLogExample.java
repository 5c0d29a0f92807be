/*
 * Query holder for ChatroomLog with no column conditions, only ordering and empty criteria.
 */
package com.pridenix.mapping;

public class ChatroomLogExample extends BaseExample<BaseExample.GeneratedCriteria> {

    @Override
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
