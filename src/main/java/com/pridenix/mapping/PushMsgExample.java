/*
 * Query holder for push messages with no column conditions, only ordering and empty criteria.
 */
package com.pridenix.mapping;

public class PushMsgExample extends BaseExample<BaseExample.GeneratedCriteria> {

    @Override
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
