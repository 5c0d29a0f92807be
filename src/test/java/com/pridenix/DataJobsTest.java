/*
 * Drives the HTTP endpoints against rows inserted straight into the database, then checks the JSON
 * replies and the stored rows. Each test seeds its own tables through insert, calls endpoints with
 * post, postText or send, and reads results back with count or jdbc. Replies come in several
 * shapes: some wrap data under result, some put records and totalPageNum at the top, and manage
 * and mifeng replies carry a status with statuscode beside data.
 */
package com.pridenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

class DataJobsTest extends ServiceTestBase {

    /**
     * Login returns the account with a fresh token on each call and sets state to 0. A wrong
     * password gives a false code, a missing password a false result, and logout sets state back
     * to 1.
     */
    @Test
    void operatorLogin() throws Exception {
        int id = insert("insert into account_information(name, password, state, type, remark) values('op', 'pw', 1, 3, 'r')");
        JsonNode ok = post("/login", "{'username':'op','password':'pw'}");
        assertTrue(ok.get("code").asBoolean());
        JsonNode user = ok.get("result").get("data");
        // insert returns the generated id, which the login reply must echo.
        assertEquals(id, user.get("id").asInt());
        assertEquals(3, user.get("type").asInt());
        assertFalse(user.get("isPartner").asBoolean());
        String again = post("/login", "{'username':'op','password':'pw'}").get("result").get("data").get("token").asText();
        // A second login must issue a token different from the first.
        assertNotEquals(user.get("token").asText(), again);
        // The row started with state 1; a login sets it to 0.
        assertEquals(1, count("account_information where id = ? and state = 0", id));

        assertFalse(post("/login", "{'username':'op','password':'no'}").get("code").asBoolean());
        // Without a password the reply still has a result node, and it reads as false.
        assertFalse(post("/login", "{'username':'op'}").get("result").asBoolean());

        assertTrue(post("/user/logout", "{'accountId':" + id + "}").get("result").asBoolean());
        assertEquals(1, count("account_information where id = ? and state = 1", id));
    }

    /**
     * Two tallies share the password, but only the one with status "0" may log in; its reply
     * carries type 2 and its remark.
     */
    @Test
    void partnerLoginNeedsStatusZero() throws Exception {
        insert("insert into addfriend_sum(name, password, status, remark) values('p', 'pw', '0', 'partner')");
        insert("insert into addfriend_sum(name, password, status) values('q', 'pw', '1')");
        JsonNode ok = post("/partnerLogin", "{'username':'p','password':'pw'}");
        assertTrue(ok.get("code").asBoolean());
        assertEquals(2, ok.get("result").get("data").get("type").asInt());
        assertEquals("partner", ok.get("result").get("data").get("remark").asText());
        assertFalse(post("/partnerLogin", "{'username':'q','password':'pw'}").get("code").asBoolean());
    }

    /**
     * /show answers 302, with a Location built from ossUrl and filepath; ismini=mini appends
     * "!thumb".
     */
    @Test
    void showRedirectsToTheStoredFile() throws Exception {
        insert("insert into fileupload_log(fileindex, filepath) values('idx1', 'images/w/a.png')");
        HttpResponse<String> plain = send(request("/show?fileidx=idx1"));
        assertEquals(302, plain.statusCode());
        assertEquals(ossUrl() + "images/w/a.png", plain.headers().firstValue("Location").get());
        HttpResponse<String> mini = send(request("/show?fileidx=idx1&ismini=mini"));
        assertEquals(ossUrl() + "images/w/a.png!thumb", mini.headers().firstValue("Location").get());
    }

    /**
     * Exercises both account listings, then edits a row: editUser writes the sent remark into
     * wx_user.mfremark.
     */
    @Test
    void wxUsersOfAnAccountAndOfAFamily() throws Exception {
        insert("insert into wx_user(wxid, accountid, familyid, cooperstate) values('w1', 5, 9, 0)");
        insert("insert into wx_user(wxid, accountid, familyid, cooperstate) values('w2', 5, 9, 1)");
        insert("insert into wx_user(wxid, accountid, familyid, cooperstate) values('w3', 6, 9, 0)");
        JsonNode own = post("/user/wxlist", "{'accountId':5}").get("records");
        assertEquals(1, own.size());
        assertEquals("w1", own.get(0).get("wxid").asText());
        // The family call reuses the accountId key to carry family id 9.
        assertEquals(2, post("/family/wxlist", "{'accountId':9}").get("records").size());

        int id = own.get(0).get("id").asInt();
        assertTrue(post("/user/editUser", "{'id':" + id + ",'remark':'vip'}").get("result").asBoolean());
        assertEquals("vip", jdbc.queryForObject("select mfremark from wx_user where id = ?", String.class, id));
    }

    /**
     * The friend list joins each wx_friend row with its wx_chatinfo row and with the chat_log row
     * named by chat_id. It filters by owner, nickname substring, add-date window or searchStr.
     */
    @Test
    void friendListJoinsChatinfoAndLastChat() throws Exception {
        int chat = insert("insert into chat_log(wxid, wxidfrom, wxidto, msgtype, msg) values('w', 'f1', 'w', '1', 'last words')");
        insert("insert into wx_friend(wxid, friendwxid, nickname, adddate, chat_id) values('w', 'f1', 'Anna', '2026-03-01', ?)", chat);
        insert("insert into wx_friend(wxid, friendwxid, nickname, adddate) values('w', 'f2', 'Annabel', '2026-05-01')");
        insert("insert into wx_friend(wxid, friendwxid, nickname, adddate) values('w', 'f3', 'Bob', '2026-03-01')");
        insert("insert into wx_friend(wxid, friendwxid, nickname, adddate) values('other', 'f4', 'Anne', '2026-03-01')");
        insert("insert into wx_chatinfo(wxid, friendwxid, showid, jobinfo, sync_status) values('w', 'f1', '77', 'cook', 1)");

        // f1 and f2 match "Ann" for w, f4 belongs to another account and f3 does not match, so two
        // hits at pageSize 1 give two pages.
        JsonNode page = post("/user/firendList", "{'wxid':'w','nickName':'Ann','pageSize':1}");
        assertEquals(2, page.get("totalPageNum").asInt());
        JsonNode first = page.get("records").get(0);
        // The first page holds f1, carrying its chat-info columns and the message from its chat_id
        // row.
        assertEquals("f1", first.get("friendwxid").asText());
        assertEquals("77", first.get("showid").asText());
        assertEquals("cook", first.get("jobinfo").asText());
        // sync_status comes back under the key syncStatus.
        assertEquals(1, first.get("syncStatus").asInt());
        assertEquals("last words", first.get("msg").asText());

        // Only f2 was added inside the window; f1 and f3 fall before it.
        JsonNode dated = post("/user/firendList", "{'wxid':'w','startDate':'2026-04-01','endDate':'2026-06-01'}");
        assertEquals(1, dated.get("records").size());
        assertEquals("f2", dated.get("records").get(0).get("friendwxid").asText());
        // searchStr "f3" finds the one friend with that friendwxid.
        assertEquals(1, post("/user/firendList", "{'wxid':'w','searchStr':'f3'}").get("records").size());
        // A blank wxid yields an empty body, not JSON.
        assertEquals("", postText("/user/firendList", "{'wxid':' ','nickName':'Ann'}"));
    }

    /**
     * The private chat between w and f leaves out the room message f sent. Room chat is looked up
     * by passing the room id as wxid. Both lists put the later inserted row first.
     */
    @Test
    void applyListAndChats() throws Exception {
        insert("insert into friend_add_log(wxid, v1, v2) values('w', 'a', 'b')");
        insert("insert into friend_add_log(wxid, v1, v2) values('x', 'c', 'd')");
        JsonNode apply = post("/user/getApplyList", "{'wxid':'w'}").get("records");
        assertEquals(1, apply.size());
        assertEquals("a", apply.get(0).get("v1").asText());

        insert("insert into chat_log(wxid, wxidfrom, wxidto, msg) values('w', 'w', 'f', 'one')");
        insert("insert into chat_log(wxid, wxidfrom, wxidto, msg) values('w', 'f', 'w', 'two')");
        insert("insert into chat_log(wxid, wxidfrom, wxidto, msg) values('w', 'g', 'w', 'other')");
        insert("insert into chat_log(wxid, wxidfrom, wxidto, roomwxid, msg) values('w', 'f', 'w', 'r@chatroom', 'in room')");
        insert("insert into chat_log(wxid, wxidfrom, wxidto, roomwxid, msg) values('w', 'g', 'w', 'r@chatroom', 'room')");
        JsonNode pair = post("/user/chatList", "{'wxid':'w','wxfriend':'f'}").get("records");
        // "one" and "two" match in both directions; "in room" carries a roomwxid and "other" comes
        // from g.
        assertEquals(2, pair.size());
        assertEquals("two", pair.get(0).get("msg").asText());
        // The room id travels in the wxid key here.
        JsonNode room = post("/user/roomChatList", "{'wxid':'r@chatroom'}").get("records");
        assertEquals(2, room.size());
        assertEquals("room", room.get(0).get("msg").asText());
    }

    /**
     * Manager replies wrap a page in data beside a status. The user search, contact list and chart
     * lookups each filter by the keys sent, and getChart with no keys returns every chat row.
     */
    @Test
    void managerViews() throws Exception {
        insert("insert into wx_user(wxid, wxalias, mfid, nickname) values('w', 'alias', 'm1', 'Walter')");
        insert("insert into wx_user(wxid, wxalias, mfid, nickname) values('v', 'other', 'm2', 'Vera')");
        // "alt" occurs only in w's nickname, so w alone matches.
        JsonNode users = post("/manage/wxlist", "{'nickName':'alt'}");
        assertEquals("0", users.get("status").get("statuscode").asText());
        assertEquals(1, users.get("data").get("records").size());
        assertEquals("w", users.get("data").get("records").get(0).get("wxid").asText());
        assertEquals(1, post("/manage/wxlist", "{'mfid':'m2'}").get("data").get("records").size());

        insert("insert into wx_friend(wxid, friendwxid) values('w', 'f')");
        insert("insert into wx_friend(wxid, friendwxid) values('w', 'r@chatroom')");
        insert("insert into wx_friend(wxid, friendwxid) values('v', 'f')");
        // Both of w's rows come back, the contact and the room; v's row does not.
        assertEquals(2, post("/manage/getFriendAndRoom", "{'wxid':'w'}").get("data").get("records").size());

        insert("insert into chat_log(wxid, wxidfrom, wxidto, msg) values('w', 'w', 'f', 'a')");
        insert("insert into chat_log(wxid, wxidfrom, wxidto, msg) values('w', 'f', 'w', 'b')");
        insert("insert into chat_log(wxid, wxidfrom, wxidto, roomwxid, msg) values('w', 'f', 'w', 'r@chatroom', 'c')");
        JsonNode pair = post("/manage/getChart", "{'wxid':'w','wxfriend':'f'}").get("data").get("records");
        assertEquals(2, pair.size());
        // The pair lookup skips the room message and lists the later row first.
        assertEquals("b", pair.get(0).get("msg").asText());
        JsonNode room = post("/manage/getChart", "{'roomwxid':'r@chatroom'}").get("data").get("records");
        assertEquals(1, room.size());
        // With no keys at all, all three rows come back.
        assertEquals(3, post("/manage/getChart", "{}").get("data").get("records").size());
    }

    /**
     * Looks up one contact of w; a blank wxfriend and an unknown one both give the same failing
     * status code.
     */
    @Test
    void mifengFriendInfo() throws Exception {
        insert("insert into wx_friend(wxid, friendwxid, nickname, headimgurl) values('w', 'f', 'Fan', 'http://img')");
        JsonNode found = post("/mifeng/getFriendInfo", "{'wxid':'w','wxfriend':'f'}");
        assertEquals("0", found.get("status").get("statuscode").asText());
        assertEquals("Fan", found.get("data").get("nickname").asText());
        assertEquals("http://img", found.get("data").get("avatar").asText());
        assertEquals("-400", post("/mifeng/getFriendInfo", "{'wxid':'w','wxfriend':' '}").get("status").get("statuscode").asText());
        assertEquals("-400", post("/mifeng/getFriendInfo", "{'wxid':'w','wxfriend':'none'}").get("status").get("statuscode").asText());
    }

    /**
     * A save without id creates a row, and a save with id updates that row. After a save with
     * showid s1 and roomid r2, a search by showid alone returns an empty body, while adding roomid
     * r2 finds the row.
     */
    @Test
    void anchors() throws Exception {
        assertTrue(post("/anchor/save", "{'showid':'s1','roomid':'r1','nickname':'Ann','picture1':'p1','filename1':'a.png',"
                + "'film5':'f5','filename5':'b.mp4'}").get("result").asBoolean());
        JsonNode found = post("/anchor/search", "{'showid':'s1'}").get("data");
        assertEquals("r1", found.get("roomid").asText());
        int id = found.get("id").asInt();

        // A save carrying id changes nickname but keeps showid and the filled slots, as searchInfo
        // then shows.
        post("/anchor/save", "{'id':" + id + ",'nickname':'Anna'}");
        JsonNode info = post("/anchor/searchInfo", "{'roomid':'r1'}");
        assertEquals("Anna", info.get("nickname").asText());
        assertEquals("s1", info.get("showid").asText());
        JsonNode slots = info.get("slots");
        // Only picture1 and film5 were sent, so the slots are numbered 1 and 5.
        assertEquals(2, slots.size());
        assertEquals(1, slots.get(0).get("num").asInt());
        assertEquals("picture", slots.get(0).get("type").asText());
        assertEquals(5, slots.get(1).get("num").asInt());
        assertEquals("film", slots.get(1).get("type").asText());
        assertEquals("b.mp4", slots.get(1).get("filename").asText());

        post("/anchor/save", "{'showid':'s1','roomid':'r2'}");
        assertEquals("", postText("/anchor/search", "{'showid':'s1'}"));
        assertEquals("r2", post("/anchor/search", "{'showid':'s1','roomid':'r2'}").get("data").get("roomid").asText());

        assertTrue(post("/anchor/del", "{'id':" + id + "}").get("result").asBoolean());
        // del removes the row with that id from pictureupload_log.
        assertEquals(0, count("pictureupload_log where id = ?", id));
    }

    /**
     * The charge-fan and chat-info lists filter by wxid. The tally list pages ten to a page, so
     * eleven rows give two pages and page 2 starts at sum10.
     */
    @Test
    void fansPages() throws Exception {
        insert("insert into chargefans_log(wxid, friendwxid) values('w', 'f')");
        insert("insert into chargefans_log(wxid, friendwxid) values('v', 'f')");
        assertEquals(1, post("/fans/chargefansLogList", "{'wxid':'w'}").get("records").size());
        for (int i = 0; i < 11; i++) {
            insert("insert into addfriend_sum(name) values(?)", "sum" + i);
        }
        JsonNode second = post("/fans/addfriendSumList", "{'pageNum':2}");
        // (11 + 9) / 10 = 2 pages with the default size of 10.
        assertEquals(2, second.get("totalPageNum").asInt());
        assertEquals("sum10", second.get("records").get(0).get("name").asText());

        insert("insert into wx_chatinfo(wxid, friendwxid) values('w', 'f')");
        insert("insert into wx_chatinfo(wxid, friendwxid) values('v', 'f')");
        assertEquals(1, post("/fans/wxChatinfoList", "{'wxid':'w'}").get("records").size());
    }

    /**
     * A tally covers w1 through wxid1 and w2 through addfriend_sum_wxlist. The fans of w1 are the
     * friends added between begintime and endtime, two of three, with the chat-info showid joined
     * in. Both tally lookups report a per-account addcount and wxalias under fansidMap.
     */
    @Test
    void fansOfASum() throws Exception {
        int sum = insert("insert into addfriend_sum(name, begintime, endtime, wxid1) values('s', '2026-01-01', '2026-01-31', 'w1')");
        insert("insert into addfriend_sum_wxlist(addfriend_sum_id, wxid) values(?, 'w2')", sum);
        insert("insert into wx_user(wxid, wxalias, nickname) values('w1', 'a1', 'One')");
        insert("insert into wx_user(wxid, wxalias, nickname) values('w2', 'a2', 'Two')");
        insert("insert into wx_friend(wxid, friendwxid, adddate) values('w1', 'f1', '2026-01-10')");
        insert("insert into wx_friend(wxid, friendwxid, adddate) values('w1', 'f2', '2026-01-20')");
        insert("insert into wx_friend(wxid, friendwxid, adddate) values('w1', 'f3', '2026-02-10')");
        insert("insert into wx_friend(wxid, friendwxid, adddate) values('w2', 'f4', '2026-01-15')");
        insert("insert into wx_chatinfo(wxid, friendwxid, showid) values('w1', 'f1', '77')");

        JsonNode fans = post("/fans/searchFansInfo", "{'addfriendSumId':" + sum + ",'wxid':'w1'}").get("records");
        assertEquals(2, fans.size());
        assertEquals("f1", fans.get(0).get("friendwxid").asText());
        assertEquals("77", fans.get(0).get("showid").asText());
        // An unknown tally id gives a false result instead of records.
        assertFalse(post("/fans/searchFansInfo", "{'addfriendSumId':" + (sum + 1000) + ",'wxid':'w1'}").get("result").asBoolean());

        for (String path : new String[] {"/fans/findAddfriendSum", "/fans/getAddfriendSumById"}) {
            JsonNode found = post(path, "{'id':" + sum + "}");
            // The tally itself sits under the key sddfriendSum.
            assertEquals("s", found.get("sddfriendSum").get("name").asText());
            JsonNode counts = found.get("fansidMap");
            // w1 counts f1 and f2, because f3 was added after endtime.
            assertEquals(2, counts.get("w1").get("addcount").asInt());
            assertEquals("a1", counts.get("w1").get("wxalias").asText());
            assertEquals(1, counts.get("w2").get("addcount").asInt());
        }
        // findAddfriendSum for an unknown id returns a data node that is null.
        assertTrue(post("/fans/findAddfriendSum", "{'id':" + (sum + 1000) + "}").get("data").isNull());
    }

    /**
     * editFans with an empty picurl keeps the old picture but still writes friendstype.
     * uploadFansPicInfo sets picurl on the row found by wxid and wxfriend, and returns false when
     * none matches.
     */
    @Test
    void fanPictureAndType() throws Exception {
        int id = insert("insert into wx_chatinfo(wxid, friendwxid, picurl, friendstype) values('w', 'f', 'old', 'a')");
        post("/fans/editFans", "{'id':" + id + ",'picurl':'','friendstype':'b'}");
        assertEquals(1, count("wx_chatinfo where id = ? and picurl = 'old' and friendstype = 'b'", id));
        assertTrue(post("/fans/uploadFansPicInfo", "{'wxid':'w','wxfriend':'f','picurl':'new'}").get("result").asBoolean());
        assertEquals(1, count("wx_chatinfo where id = ? and picurl = 'new'", id));
        assertFalse(post("/fans/uploadFansPicInfo", "{'wxid':'w','wxfriend':'none','picurl':'x'}").get("result").asBoolean());
    }

    /**
     * Four fans share one showid, and showidCheck returns three, newest inserted first, so n4
     * leads and n1 is left out.
     */
    @Test
    void showidCheckGivesTheNewestThree() throws Exception {
        for (int i = 1; i <= 4; i++) {
            insert("insert into wx_chatinfo(wxid, friendwxid, showid, nickname) values('w', ?, '88', ?)", "f" + i, "n" + i);
        }
        JsonNode records = post("/fans/showidCheck", "{'showid':'88'}").get("data").get("records");
        assertEquals(3, records.size());
        assertEquals("n4", records.get(0).get("nickname").asText());
        assertEquals("n2", records.get(2).get("nickname").asText());
    }
}
