/*
 * Checks that an operator's requests reach accountop_log. It logs in to get a token, edits a
 * wx_user row with that token and reads the log row back. It then sends three more requests that
 * must add no row.
 */
package com.pridenix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpRequest;
import java.util.Map;

import org.junit.jupiter.api.Test;

class AccountLogTest extends ServiceTestBase {

    /**
     * Posts a JSON body with an optional token header and requires HTTP 200, showing that logging
     * never blocks the call.
     */
    private void postAs(String token, String path, String body) throws Exception {
        HttpRequest.Builder request = request(path).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json(body)));
        if (token != null) {
            request.header("token", token);
        }
        assertEquals(200, send(request).statusCode());
    }

    @Test
    void operationsOfALoggedInOperatorAreLogged() throws Exception {
        insert("insert into account_information(name, password, type) values('op', 'pw', 7)");
        String token = post("/login", "{'username':'op','password':'pw'}").get("result").get("data").get("token").asText();
        int user = insert("insert into wx_user(wxid) values('w')");

        postAs(token, "/user/editUser?wxid=w", "{'id':" + user + ",'remark':'r'}");
        Map<String, Object> log = jdbc.queryForMap("select * from accountop_log");
        assertEquals(4, log.get("optype"));
        assertEquals("op", log.get("name"));
        assertEquals(7, log.get("type"));
        assertEquals("w", log.get("wxid"));

        postAs(null, "/user/editUser", "{'id':" + user + ",'remark':'r'}");
        postAs("unknown", "/user/editUser", "{'id':" + user + ",'remark':'r'}");
        // A logged-in call to /user/wxlist adds no row, so only some paths are logged.
        postAs(token, "/user/wxlist", "{'accountId':1}");
        assertEquals(1, count("accountop_log"));
    }
}
