/*
 * Wraps one boxed Boolean, which may be null, for a JSON reply.
 */
package com.pridenix.result;

public class BooleanResult implements ResultData {

    private Boolean result;

    public BooleanResult(Boolean result) {
        this.result = result;
    }

    public Boolean getResult() {
        return result;
    }
}
