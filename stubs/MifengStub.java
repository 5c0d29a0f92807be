// Stand-in for the Mifeng data platform (MifengService, mifeng.url): it keeps the fans posted to
// savePrideNixMsg in memory and lists them at getAllWxFriend.
// Start: java stubs/MifengStub.java PORT

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MifengStub {

    private static final Map<String, String> FANS = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.endsWith("/savePrideNixMsg")) {
                for (String field : new String[] {"wxid", "fanswxid", "showid", "roomid"}) {
                    if (value(body, field) == null) {
                        answer(exchange, result("-1", field + " is missing", "null"));
                        return;
                    }
                }
                FANS.put(value(body, "wxid") + "|" + value(body, "fanswxid"), body.trim());
                System.out.println("saved " + body);
                answer(exchange, result("0", "", "null"));
            } else if (path.endsWith("/getAllWxFriend")) {
                answer(exchange, result("0", "", "[" + String.join(",", FANS.values()) + "]"));
            } else {
                answer(exchange, result("-404", "no such call", "null"));
            }
        });
        server.start();
        System.out.println("Mifeng stand-in on " + port);
    }

    /** The value of a top-level field of a flat JSON object, or null when it is missing or null. */
    private static String value(String json, String field) {
        Matcher m = Pattern.compile("\"" + field + "\"\\s*:\\s*(\"((?:\\\\.|[^\"\\\\])*)\"|[^,}\\s]+)").matcher(json);
        if (!m.find() || "null".equals(m.group(1))) {
            return null;
        }
        String text = m.group(2) != null ? m.group(2) : m.group(1);
        return text.isEmpty() ? null : text;
    }

    private static String result(String code, String msg, String data) {
        return "{\"status\":{\"statuscode\":\"" + code + "\",\"msg\":\"" + msg + "\"},\"data\":" + data + "}";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
