/*
 * Query holder for WxLoginLog with no column conditions, only ordering and empty criteria.
 */
package com.pridenix.mapping;

public class WxLoginLogExample extends BaseExample<BaseExample.GeneratedCriteria> {

    @Override
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
