// Stand-in for the task server that drives the WeChat clients (TaskService, task.url). It is not a
// rebuilt server: it takes every task, logs it, and answers that it was accepted.
// Start: java stubs/TaskServerStub.java PORT

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class TaskServerStub {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int at = path.indexOf("/task/");
            byte[] body;
            int status;
            if ("POST".equals(exchange.getRequestMethod()) && at >= 0) {
                String taskid = path.substring(at + "/task/".length());
                System.out.println("task " + taskid);
                body = ("{\"error_code\":0,\"task_id\":\"" + taskid + "\"}").getBytes(StandardCharsets.UTF_8);
                status = 200;
            } else {
                body = "{\"error_code\":404}".getBytes(StandardCharsets.UTF_8);
                status = 404;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("task server stand-in on " + port);
    }
}
