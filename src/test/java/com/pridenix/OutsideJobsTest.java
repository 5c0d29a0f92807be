/*
 * Runs the service's endpoints end to end against the test database and the stub processes that
 * ServiceTestBase starts. Each test checks the rows a request leaves in wx_taskinfo, wx_task,
 * task_log, wx_chatinfo, chat_log and fileupload_log, or the messages pushed to browser sockets.
 * The base class empties every table before each test, so counts such as count("wx_taskinfo") are
 * absolute. Some tests stop TASK or MIFENG to reach the failure paths and restart them in finally,
 * because the stubs are static and every later test still needs them.
 */
package com.pridenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class OutsideJobsTest extends ServiceTestBase {

    /**
     * Reads the one wx_taskinfo row that matches the where fragment. queryForMap throws when zero
     * rows or more than one row match, so each caller expects exactly one task of that type.
     */
    private Map<String, Object> task(String where, Object... args) {
        return jdbc.queryForMap("select * from wx_taskinfo where " + where, args);
    }

    /** The task server's answer that TaskService stored for the task. */
    private JsonNode answer(Object taskid) throws Exception {
        // queryForObject needs exactly one task_log row for the id. The stored jsonstr is parsed
        // so that tests can read error_code and task_id from it.
        return mapper.readTree(jdbc.queryForObject("select jsonstr from task_log where taskid = ?", String.class, taskid));
    }

    @Test
    void remarkTaskGoesToTheTaskServer() throws Exception {
        // editremark takes the wx_friend row id as 'id'. The task must then carry the owner w as
        // taskwxid and the friend f as wxid.
        int friend = insert("insert into wx_friend(wxid, friendwxid) values('w', 'f')");
        assertTrue(post("/user/editremark", "{'id':" + friend + ",'remark':'Boss'}").get("result").asBoolean());
        Map<String, Object> task = task("tasktype = 6");
        assertEquals("w", task.get("taskwxid"));
        assertEquals("f", task.get("wxid"));
        assertEquals("Boss", task.get("remarkname"));
        // The request must also queue a wx_task row for the owner with the same task id, still at
        // status 0.
        assertEquals(1, count("wx_task where taskid = ? and wxid = 'w' and status = 0", task.get("taskid")));
        JsonNode answer = answer(task.get("taskid"));
        assertEquals(0, answer.get("error_code").asInt());
        // The stored answer echoes the task id, which ties the task_log entry to the wx_taskinfo
        // row.
        assertEquals(task.get("taskid"), answer.get("task_id").asText());
    }

    @Test
    void applyIsPassedOnlyForAKnownLog() throws Exception {
        int log = insert("insert into friend_add_log(wxid, v1, v2) values('w', 'v1x', 'v2x')");
        assertTrue(post("/user/manageApply", "{'friendAddLogId':" + log + "}").get("result").asBoolean());
        Map<String, Object> task = task("tasktype = 13");
        assertEquals("w", task.get("taskwxid"));
        assertEquals("v2x", task.get("v2"));
        assertEquals(0, answer(task.get("taskid")).get("error_code").asInt());
        // An id 1000 past the inserted log matches no row in the emptied table. The request must
        // answer false and create no second task, hence the count of one.
        assertEquals(false, post("/user/manageApply", "{'friendAddLogId':" + (log + 1000) + "}").get("result").asBoolean());
        assertEquals(1, count("wx_taskinfo"));
    }

    @Test
    void oneDeleteTaskPerFriend() throws Exception {
        // One single delete plus a two-friend list must give three type-12 tasks, one per friend,
        // each logged once in task_log.
        post("/user/delFriend", "{'wxid':'w','wxfriend':'f1'}");
        post("/user/delFriends", "{'wxid':'w','wxidList':['f2','f3']}");
        assertEquals(3, count("wx_taskinfo where tasktype = 12 and taskwxid = 'w' and wxiddelete in ('f1', 'f2', 'f3')"));
        assertEquals(3, count("task_log"));
    }

    @Test
    void chatInfoIsStoredPushedAndRenamed() throws Exception {
        int friend = insert("insert into wx_friend(wxid, friendwxid, nickname) values('w', 'f', 'Fan')");
        // roomid and showid arrive as strings. Country, sex and remark must be copied onto the
        // wx_friend row, and syncStatus 1 is what a successful push to the Mifeng stub is expected
        // to give.
        JsonNode first = post("/fans/addChatInfo", "{'wxid':'w','friendwxid':'f','roomid':'12','showid':'34','remark':'R1',"
                + "'country':'CN','sex':2}");
        assertEquals(1, first.get("data").get("syncStatus").asInt());
        assertEquals(1, count("wx_friend where id = ? and country = 'CN' and sex = 2 and remark = 'R1'", friend));
        assertEquals(1, count("wx_chatinfo where wxid = 'w' and friendwxid = 'f' and sync_status = 1 and showid = '34'"));
        assertEquals("R1", task("tasktype = 6").get("remarkname"));
        // The Mifeng stub is not cleared between tests, so the loop searches all entries for this
        // fan instead of checking a fixed position.
        JsonNode fans = get("/web/getAllMifeng").get("data");
        boolean listed = false;
        for (JsonNode fan : fans) {
            listed |= "w".equals(fan.get("wxid").asText()) && "f".equals(fan.get("fanswxid").asText())
                    && "Fan".equals(fan.get("fansName").asText()) && fan.get("roomid").asLong() == 12;
        }
        assertTrue(listed, fans.toString());

        // Sending the same remark R1 again adds no task, while the new remark R2 adds one. Both
        // calls update the single wx_chatinfo row for w and f instead of inserting another.
        post("/fans/addChatInfo", "{'wxid':'w','friendwxid':'f','remark':'R1'}");
        assertEquals(1, count("wx_taskinfo"));
        post("/fans/addChatInfo", "{'wxid':'w','friendwxid':'f','remark':'R2'}");
        assertEquals(2, count("wx_taskinfo"));
        assertEquals(1, count("wx_chatinfo"));
    }

    @Test
    void chatInfoSyncStatusWithoutRoomOrMifeng() throws Exception {
        insert("insert into wx_friend(wxid, friendwxid) values('w', 'f')");
        insert("insert into wx_friend(wxid, friendwxid) values('w', 'g')");
        // Without a roomid no push is made, so syncStatus stays 0. Without a remark no remark task
        // is queued.
        assertEquals(0, post("/fans/addChatInfo", "{'wxid':'w','friendwxid':'f','showid':'34'}")
                .get("data").get("syncStatus").asInt());
        assertEquals(0, count("wx_taskinfo"));
        post("/fans/addChatInfo", "{'wxid':'w','friendwxid':'f','remark':'first remark'}");
        assertEquals("first remark", task("tasktype = 6").get("remarkname"));
        // With the Mifeng stub down, the push for g fails and must be stored as sync_status 2. The
        // restart in finally keeps the shared stub up for later tests even if the assert fails.
        MIFENG.stop();
        try {
            assertEquals(2, post("/fans/addChatInfo", "{'wxid':'w','friendwxid':'g','roomid':'12','showid':'34'}")
                    .get("data").get("syncStatus").asInt());
        } finally {
            MIFENG.start();
        }
        assertEquals(1, count("wx_chatinfo where friendwxid = 'g' and sync_status = 2"));
    }

    @Test
    void syncInfoRepushesOnlyFailedRows() throws Exception {
        // pictureupload_log maps showid 34 to room 12, so the failed row with showid 34 can be
        // pushed again. Showid 99 has no room and stays at 2. The status-0 row is not a failed row
        // and must be left unchanged.
        insert("insert into pictureupload_log(showid, roomid) values('34', '12')");
        int failed = insert("insert into wx_chatinfo(wxid, friendwxid, nickname, showid, sync_status) values('w', 'f', 'n', '34', 2)");
        int noRoom = insert("insert into wx_chatinfo(wxid, friendwxid, showid, sync_status) values('w', 'g', '99', 2)");
        int unsent = insert("insert into wx_chatinfo(wxid, friendwxid, showid, sync_status) values('w', 'h', '34', 0)");
        assertEquals("ok", postText("/web/syncInfo", ""));
        assertEquals(1, count("wx_chatinfo where id = ? and sync_status = 1", failed));
        assertEquals(1, count("wx_chatinfo where id = ? and sync_status = 2", noRoom));
        assertEquals(1, count("wx_chatinfo where id = ? and sync_status = 0", unsent));
    }

    @Test
    void saveMsgGoesToMifeng() throws Exception {
        // A random wxid makes this entry findable among whatever the Mifeng stub kept from earlier
        // tests.
        String wxid = UUID.randomUUID().toString();
        assertEquals("ok", postText("/web/savemsg", "{'wxid':'" + wxid + "','fanswxid':'x','showid':1,'roomid':2}"));
        assertTrue(get("/web/getAllMifeng").get("data").toString().contains(wxid));
    }

    /**
     * Builds a multipart/form-data body by hand. It has one part named file per content, each with
     * filename a.txt, then a wxid part and a fixed typeid of 2, and it ends with the boundary
     * followed by two dashes.
     */
    private HttpResponse<String> upload(String path, String wxid, String... contents) throws Exception {
        String boundary = "b" + UUID.randomUUID();
        StringBuilder body = new StringBuilder();
        for (String content : contents) {
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"file\"; filename=\"a.txt\"\r\n")
                    .append("Content-Type: text/plain\r\n\r\n").append(content).append("\r\n");
        }
        body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"wxid\"\r\n\r\n").append(wxid)
                .append("\r\n--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"typeid\"\r\n\r\n2\r\n--")
                .append(boundary).append("--\r\n");
        return send(request(path).header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofString(body.toString(), StandardCharsets.UTF_8)));
    }

    /**
     * Fetches an absolute URL as given, not through the service port, so the test reads back what
     * was actually stored.
     */
    private String open(String url) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    @Test
    void uploadStoresInOss() throws Exception {
        String url = upload("/files/upload", "w", "hello oss").body();
        // The returned URL must lie under the OSS stub's public prefix, in an images/<wxid>/
        // folder.
        assertTrue(url.startsWith(ossUrl() + "images/w/"), url);
        assertEquals("hello oss", open(url));
        String fileindex = jdbc.queryForObject("select fileindex from fileupload_log where filename = 'a.txt'", String.class);
        // /show finds the file by its logged fileindex and must redirect to the same URL.
        // HttpClient does not follow redirects by default, so the Location header stays readable.
        assertEquals(url, send(request("/show?fileidx=" + fileindex)).headers().firstValue("Location").get());

        // An empty part must answer "file is Empty", and a wxid containing ../ must answer
        // "failure". Neither call writes a log row, so the count stays at one.
        assertEquals("file is Empty", upload("/files/upload", "w", "").body());
        assertEquals("failure", upload("/files/upload", "../w", "x").body());
        assertEquals(1, count("fileupload_log"));
    }

    @Test
    void oldAndMultiUploadWriteUnderTheBasePath() throws Exception {
        String url = upload("/files/oldupload", "w", "old one").body();
        assertEquals("old one", open(url));
        // multiUpload answers a JSON array of URLs in part order. Each stored file adds its own
        // log row, three in all with the oldupload file.
        JsonNode urls = mapper.readTree(upload("/files/multiUpload", "w", "first", "second").body());
        assertEquals("first", open(urls.get(0).asText()));
        assertEquals("second", open(urls.get(1).asText()));
        assertEquals(3, count("fileupload_log"));
        // A backslash in the wxid must be refused, just as ../ is in the upload test.
        assertEquals("failure", upload("/files/multiUpload", "a\\b", "x").body());
    }

    @Test
    void callbackReachesTheAccountAndItsFamily() throws Exception {
        // User w belongs to account 11 and family 12. A third socket on 13 checks that the
        // callback is not sent to every connected browser.
        insert("insert into wx_user(wxid, accountid, familyid) values('w', 11, 12)");
        insert("insert into wx_taskinfo(taskid, taskwxid, tasktype, remarkname) values('t1', 'w', 6, 'R')");
        try (Browser account = connect(11); Browser family = connect(12); Browser other = connect(13)) {
            // A task_result of 0 for t1 must push the stored task, with type 6 and remarkname R,
            // to both sockets.
            assertTrue(post("/pridenix/callback", "{'task_id':'t1','task_result':0,'error_reason':''}").get("result").asBoolean());
            for (Browser browser : new Browser[] {account, family}) {
                JsonNode msg = browser.next(5000);
                assertEquals(6, msg.get("taskType").asInt());
                assertEquals("t1", msg.get("data").get("taskid").asText());
                assertEquals("R", msg.get("data").get("remarkname").asText());
            }
            // A short wait is enough for this negative check, because the expected pushes have
            // already arrived.
            assertNull(other.next(300));
        }
    }

    @Test
    void receivedChatIsRecordedAndPushedOnce() throws Exception {
        insert("insert into wx_user(wxid, accountid, familyid) values('w', 21, 22)");
        int friend = insert("insert into wx_friend(wxid, friendwxid) values('w', 'f')");
        int chat = insert("insert into chat_log(wxid, wxidfrom, wxidto, msg) values('w', 'f', 'w', 'hi')");
        try (Browser account = connect(21); Browser family = connect(22)) {
            post("/pridenix/receiveMsg", "{'chat_id':" + chat + "}");
            JsonNode msg = account.next(5000);
            assertEquals("hi", msg.get("chat").get("msg").asText());
            assertEquals("f", msg.get("fromWxId").asText());
            assertEquals("hi", family.next(5000).get("chat").get("msg").asText());
            // The friend row must record the id of the latest chat.
            assertEquals(1, count("wx_friend where id = ? and chat_id = ?", friend, chat));
            post("/pridenix/receiveMsg", "{'chat_id':" + chat + "}");
            // A second call with the same chat id must push nothing, so the account socket has to
            // stay silent for half a second.
            assertNull(account.next(500));
        }
        // A wxid with no wx_user row still gets its friend's chat_id updated, and the call answers
        // true even though no socket receives a push.
        int stranger = insert("insert into wx_friend(wxid, friendwxid) values('nobody', 'g')");
        int lost = insert("insert into chat_log(wxid, wxidfrom, wxidto, msg) values('nobody', 'g', 'nobody', 'hi')");
        assertTrue(post("/pridenix/receiveMsg", "{'chat_id':" + lost + "}").get("result").asBoolean());
        assertEquals(1, count("wx_friend where id = ? and chat_id = ?", stranger, lost));
    }

    @Test
    void socketMessageBecomesATask() throws Exception {
        try (Browser browser = connect(31)) {
            // A non-JSON text goes first, and the JSON message that follows must still be
            // processed.
            browser.send("ping");
            browser.send("{'taskType':1,'msgType':1,'fromWxId':'w','toWxId':'f','msgCode':'c1','data':{'msg':'hello'}}");
            // The socket message is handled asynchronously, so the test polls task_log for up to
            // five seconds while the socket is still open.
            assertEquals(1, awaitCount(1, "task_log"));
        }
        assertEquals(1, count("push_msg where msg = 'hello' and msgtype = 1"));
        Map<String, Object> task = task("tasktype = 1");
        assertEquals("f", task.get("wxidto"));
        // msglist holds the push_msg row id as text, which links the task to the stored message.
        assertEquals(String.valueOf(jdbc.queryForObject("select id from push_msg", Integer.class)), task.get("msglist"));
        assertEquals(1, count("wx_task where wxid = 'w'"));
        assertEquals(0, answer(task.get("taskid")).get("error_code").asInt());
        // A successful send writes no chat_log row. Only the failed send in the next test does.
        assertEquals(0, count("chat_log"));
    }

    @Test
    void failedSendIsStoredAndPushedBack() throws Exception {
        insert("insert into wx_user(wxid, accountid) values('w', 41)");
        // With the task server stopped the send fails. The chat must then be stored with
        // chat_status 1 and pushed back to account 41 with its original msgCode, which can take a
        // while, hence the ten-second wait.
        TASK.stop();
        try (Browser browser = connect(41)) {
            browser.send("{'taskType':1,'msgType':1,'fromWxId':'w','toWxId':'f','msgCode':'c2','data':{'msg':'lost'}}");
            JsonNode back = browser.next(10000);
            assertEquals("lost", back.get("chat").get("msg").asText());
            assertEquals(1, back.get("chat").get("chatStatus").asInt());
            assertEquals("c2", back.get("chat").get("msgCode").asText());
        } finally {
            TASK.start();
        }
        assertEquals(1, count("chat_log where wxidfrom = 'w' and wxidto = 'f' and chat_status = 1 and msg = 'lost'"));
    }

    @Test
    void webviewPageAndSampleMessage() throws Exception {
        HttpResponse<String> page = send(request("/web/show"));
        assertEquals(200, page.statusCode());
        // The page must contain the socket path that browsers connect to.
        assertTrue(page.body().contains("/ws/asset/"), page.body());

        // An empty object must store the fixed sample message and queue a task from
        // wxid_demo_sender01 to demo_receiver.
        assertEquals("ok", postText("/web/msg", "{}"));
        assertEquals(1, count("push_msg where msg = '测试消息失败'"));
        assertEquals(1, count("wx_taskinfo where taskwxid = 'wxid_demo_sender01' and wxidto = 'demo_receiver'"));
    }
}
