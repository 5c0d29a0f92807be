/*
 * Wraps a Boolean code and a string-keyed map of result values. The no-argument constructor starts
 * with an empty HashMap, while the two-argument constructor keeps whatever map it is given.
 */
package com.pridenix.result;

import java.util.HashMap;
import java.util.Map;

public class MapResult implements ResultData {
    private Boolean code;
    private Map<String, Object> result;

    public MapResult() {
        result = new HashMap<>();
    }

    public MapResult(Boolean code, Map<String, Object> result) {
        this.code = code;
        this.result = result;
    }

    public Map<String, Object> getResult() {
        return result;
    }

    public void setResult(Map<String, Object> result) {
        this.result = result;
    }


    public Boolean getCode() {
        return code;
    }

    public void setCode(Boolean code) {
        this.code = code;
    }

    /**
     * Adds or replaces one entry in the current map, so it throws NullPointerException if the map
     * was set to null through the constructor or setResult.
     */
    public void setResult(String key, Object value) {
        result.put(key, value);
    }
}
