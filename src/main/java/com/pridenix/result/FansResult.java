/*
 * Carries a summary object and a map from string keys to AddFirendDomain entries as one
 * serializable result; both fields stay null until their setters are called.
 */
package com.pridenix.result;

import com.pridenix.domain.AddFirendDomain;
import com.pridenix.mapping.AddfriendSum;

import java.util.Map;

public class FansResult implements ResultData {
    private AddfriendSum sddfriendSum;
    private Map<String, AddFirendDomain> fansidMap;

    public AddfriendSum getSddfriendSum() {
        return sddfriendSum;
    }

    public void setSddfriendSum(AddfriendSum sddfriendSum) {
        this.sddfriendSum = sddfriendSum;
    }

    public Map<String, AddFirendDomain> getFansidMap() {
        return fansidMap;
    }

    public void setFansidMap(Map<String, AddFirendDomain> fansidMap) {
        this.fansidMap = fansidMap;
    }
}
