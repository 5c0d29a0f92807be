/*
 * Query holder for AccountopLog with no column conditions, only ordering and empty criteria.
 */
package com.pridenix.mapping;

public class AccountopLogExample extends BaseExample<BaseExample.GeneratedCriteria> {

    @Override
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
