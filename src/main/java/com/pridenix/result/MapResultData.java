/*
 * A string-keyed HashMap usable as ResultData; the second constructor copies every entry of the
 * given map.
 */
package com.pridenix.result;

import java.util.HashMap;
import java.util.Map;

public class MapResultData extends HashMap<String, Object> implements ResultData {

    public MapResultData() {
    }

    public MapResultData(Map<String, Object> map) {
        putAll(map);
    }
}
