/*
 * Writes an account operation log row when a request path is one of a fixed set. init fills a
 * path-to-operation-code table after injection, and accountLog looks the path up and inserts a row
 * holding the user's name and type, the code and the wxid.
 */
package com.pridenix.service;

import com.google.common.collect.Maps;
import com.pridenix.dao.AccountopLogMapper;
import com.pridenix.domain.UserDomain;
import com.pridenix.mapping.AccountopLog;

import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AccountLogService {
    /**
     * Request path to operation code; both login paths share code 0, and the table is built only
     * in init.
     */
    private Map<String, Integer> urlMap;
    @Autowired
    private AccountopLogMapper accountopLogMapper;

    @PostConstruct
    public void init() {
        urlMap = Maps.newHashMap();
        urlMap.put("/login", 0);
        urlMap.put("/partnerLogin", 0);
        urlMap.put("/user/logout", 1);
        urlMap.put("/user/manageApply", 2);
        urlMap.put("/user/delFriend", 3);
        urlMap.put("/user/editUser", 4);
        urlMap.put("/user/editremark", 5);
    }

    public void accountLog(String url, String wxid, UserDomain user) {
        Integer sign = urlMap.get(url);
        // Paths not in the table are ignored and nothing is written; when the path matches, user
        // must be non-null.
        if (sign != null) {
            AccountopLog log = new AccountopLog();
            log.setName(user.getName());
            log.setOptype(sign);
            log.setWxid(wxid);
            log.setType(user.getType());
            accountopLogMapper.insertSelective(log);
        }
    }
}
