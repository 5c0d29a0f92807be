/*
 * Query holder for task logs with no column conditions, only ordering and empty criteria.
 */
package com.pridenix.mapping;

public class TaskLogExample extends BaseExample<BaseExample.GeneratedCriteria> {

    @Override
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
