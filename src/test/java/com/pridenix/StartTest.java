/*
 * Fetches two HTTP answers as JSON with the get helper of ServiceTestBase and checks them, then
 * captures standard output while five main methods run and searches it for known fragments.
 */
package com.pridenix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.pridenix.enums.TaskEnum;
import com.pridenix.request.Message;
import com.pridenix.service.TaskService;
import com.pridenix.util.DateUtil;
import com.pridenix.util.Tools;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class StartTest extends ServiceTestBase {

    @Test
    void answersTestAndTaskTypes() throws Exception {
        JsonNode test = get("/test");
        assertEquals("no login", test.get("msg").asText());
        assertEquals("127.0.0.1", test.get("id").asText());

        JsonNode types = get("/pridenix/taskInfo");
        // The list must hold one entry per TaskEnum constant, with sendmsg first and passFriend at
        // index 11, so adding or reordering constants breaks this test.
        assertEquals(TaskEnum.values().length, types.size());
        assertEquals("sendmsg", types.get(0).asText());
        assertEquals("passFriend", types.get(11).asText());
    }

    @Test
    void mainsPrintTheirSamples() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The UTF-8 encoding here matches the decoding below, and the finally block puts the real
        // stream back even if a main throws, so later tests still print normally.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            TaskEnum.main(new String[0]);
            Tools.main(new String[0]);
            Message.main(new String[0]);
            TaskService.main(new String[0]);
            DateUtil.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        assertTrue(text.contains("\"updateFriendRemark\""), text);
        assertTrue(text.contains("127854"), text);
        assertTrue(text.contains("\"fromWxId\":\"wxid_xxxxxx\""), text);
        // The text is matched only up to the @, so whatever follows it is not checked.
        assertTrue(text.contains("com.pridenix.mapping.WxTaskinfo@"), text);
    }
}
