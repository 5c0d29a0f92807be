/*
 * Query holder for WxTask with no column conditions, only ordering and empty criteria.
 */
package com.pridenix.mapping;

public class WxTaskExample extends BaseExample<BaseExample.GeneratedCriteria> {

    @Override
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
