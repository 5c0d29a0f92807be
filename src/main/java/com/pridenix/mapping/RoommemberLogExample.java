/*
 * Query holder for RoommemberLog with no column conditions, only ordering and empty criteria.
 */
package com.pridenix.mapping;

public class RoommemberLogExample extends BaseExample<BaseExample.GeneratedCriteria> {

    @Override
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
