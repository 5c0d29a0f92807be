/*
 * Starts three stub processes once per JVM in a static initializer and points the service's task,
 * mifeng, storage endpoint, image URL and file base path properties at them. It then runs the
 * Spring Boot app on a random port against a separate test database. Every table in TABLES is
 * emptied before each test, while the stub processes keep running across tests until shutdown
 * hooks destroy them. The helpers send JSON written with single quotes, insert rows and return
 * their generated keys, count or await rows, and open WebSocket clients that queue what the server
 * pushes.
 */
package com.pridenix;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.websocket.ClientEndpointConfig;
import javax.websocket.ContainerProvider;
import javax.websocket.Endpoint;
import javax.websocket.EndpointConfig;
import javax.websocket.MessageHandler;
import javax.websocket.Session;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Starts the service on a random port against a database of the tests' own, with the stand-ins of
 * stubs/ started as their README says.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/pridenix_test?createDatabaseIfNotExist=true")
public abstract class ServiceTestBase {

    /**
     * Every table a test may write to must be listed here, or its rows will leak into the next
     * test's counts.
     */
    static final String[] TABLES = {"account_information", "accountop_log", "addfriend_sum", "addfriend_sum_wxlist",
            "chargefans_log", "chat_log", "fileupload_log", "friend_add_log", "pictureupload_log", "push_msg", "task_log",
            "wx_chatinfo", "wx_friend", "wx_task", "wx_taskinfo", "wx_user"};

    /**
     * Temporary directory that is handed to OssStub and that, under pridenix/, also serves as the
     * service's files base path.
     */
    static final Path OSS_DIR;
    /**
     * Each Stub picks its port in its constructor, so the ports are known before the Spring
     * context reads them in stubs().
     */
    static final Stub TASK = new Stub("TaskServerStub");
    static final Stub MIFENG = new Stub("MifengStub");
    static final Stub OSS;

    static {
        try {
            // The directory must exist before OSS is built, because its path is that stub's
            // argument. The rethrow keeps the static final field definitely assigned.
            OSS_DIR = Files.createTempDirectory("oss");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        OSS = new Stub("OssStub", OSS_DIR.toString());
        // The stubs are started here, before any Spring context is built, so they are listening
        // when the service first calls them.
        TASK.start();
        MIFENG.start();
        OSS.start();
    }

    @DynamicPropertySource
    static void stubs(DynamicPropertyRegistry registry) {
        // The suppliers are read when the context starts, by which time the static block has fixed
        // the ports.
        registry.add("task.url", () -> "http://127.0.0.1:" + TASK.port + "/pridenix");
        registry.add("mifeng.url", () -> "http://127.0.0.1:" + MIFENG.port + "/pridenix");
        registry.add("aliyun.endpoint", () -> "http://127.0.0.1:" + OSS.port);
        registry.add("aliyun.image.http.url", () -> ossUrl());
        registry.add("files.base.path", () -> OSS_DIR.resolve("pridenix") + "/");
    }

    static String ossUrl() {
        return "http://127.0.0.1:" + OSS.port + "/pridenix/";
    }

    final ObjectMapper mapper = new ObjectMapper();
    /**
     * HttpClient does not follow redirects by default, which the /show redirect check relies on.
     */
    final HttpClient http = HttpClient.newHttpClient();

    @LocalServerPort
    int port;

    @Autowired
    JdbcTemplate jdbc;

    @BeforeEach
    void emptyTables() {
        for (String table : TABLES) {
            // delete does not reset auto-increment counters, so ids keep rising across tests, and
            // tests use the ids that insert returns.
            jdbc.update("delete from " + table);
        }
    }

    /** A JSON body written with single quotes. */
    static String json(String text) {
        // Every single quote becomes a double quote, so values written this way cannot contain
        // apostrophes.
        return text.replace('\'', '"');
    }

    HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    HttpRequest.Builder request(String path) {
        return HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path));
    }

    String postText(String path, String body) throws Exception {
        HttpResponse<String> response = send(request(path).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json(body))));
        // A non-200 answer fails the test with the path and body, instead of surfacing later as a
        // JSON parse error.
        if (response.statusCode() != 200) {
            throw new AssertionError(path + " answered " + response.statusCode() + ": " + response.body());
        }
        return response.body();
    }

    JsonNode post(String path, String body) throws Exception {
        return mapper.readTree(postText(path, body));
    }

    JsonNode get(String path) throws Exception {
        // Unlike post, this has no status check, so an error page fails inside readTree.
        return mapper.readTree(send(request(path)).body());
    }

    /** Inserts a row and returns its generated id. */
    int insert(String sql, Object... args) {
        GeneratedKeyHolder keys = new GeneratedKeyHolder();
        jdbc.update(connection -> {
            // RETURN_GENERATED_KEYS lets the key holder capture the auto-increment id. The args
            // bind to the ? placeholders starting at index 1.
            PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            for (int i = 0; i < args.length; i++) {
                statement.setObject(i + 1, args[i]);
            }
            return statement;
        }, keys);
        // getKey expects exactly one generated key, so each call may insert only one row.
        return keys.getKey().intValue();
    }

    int count(String sql, Object... args) {
        // sql is a from-and-where fragment, such as "wx_task where wxid = 'w'", appended after
        // select count(*) from.
        return jdbc.queryForObject("select count(*) from " + sql, Integer.class, args);
    }

    /** Waits up to five seconds for the count to reach the expected number. */
    int awaitCount(int expected, String sql, Object... args) throws InterruptedException {
        int found = count(sql, args);
        // 50 checks 100 ms apart give about five seconds. The last count is returned even if it
        // never matched, so the caller's assertEquals shows the actual number.
        for (int i = 0; i < 50 && found != expected; i++) {
            Thread.sleep(100);
            found = count(sql, args);
        }
        return found;
    }

    Browser connect(int accid) throws Exception {
        Browser browser = new Browser();
        // The Browser is both the endpoint and the returned handle. Its session is set only after
        // connectToServer returns, so send can only be used once connect has finished.
        browser.session = ContainerProvider.getWebSocketContainer().connectToServer(browser,
                ClientEndpointConfig.Builder.create().build(), URI.create("ws://127.0.0.1:" + port + "/ws/asset/" + accid));
        return browser;
    }

    /** A browser's socket at /ws/asset/{accid}, keeping what the service pushes to it. */
    class Browser extends Endpoint implements AutoCloseable {
        /**
         * Filled on the WebSocket container's thread and drained by next on the test thread, hence
         * a blocking queue.
         */
        final BlockingQueue<JsonNode> received = new LinkedBlockingQueue<>();
        Session session;

        @Override
        public void onOpen(Session session, EndpointConfig config) {
            session.addMessageHandler(new MessageHandler.Whole<String>() {
                @Override
                public void onMessage(String message) {
                    try {
                        // Every pushed text is parsed as JSON. A push that is not JSON throws
                        // inside the handler and never reaches the queue.
                        received.add(mapper.readTree(message));
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
        }

        JsonNode next(long millis) throws InterruptedException {
            // Returns null when nothing arrives in time, which the tests assert wherever no push
            // may happen.
            return received.poll(millis, TimeUnit.MILLISECONDS);
        }

        void send(String message) throws IOException {
            // Applies the same single-quote conversion as post, so a text without quotes, such as
            // ping, is sent unchanged.
            session.getBasicRemote().sendText(json(message));
        }

        @Override
        public void close() throws IOException {
            session.close();
        }
    }

    /** One of the stand-ins, started as `java stubs/Name.java PORT ...`. */
    static class Stub {
        final String name;
        final String[] args;
        /**
         * Found by binding port 0 and closing the socket, then passed to the stub as its first
         * argument.
         */
        final int port;
        Process process;

        Stub(String name, String... args) {
            this.name = name;
            this.args = args;
            try (ServerSocket socket = new ServerSocket(0)) {
                this.port = socket.getLocalPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        void start() {
            try {
                String[] command = new String[3 + args.length];
                // Uses the running JVM's own java launcher, which compiles and runs the single
                // source file directly.
                command[0] = System.getProperty("java.home") + "/bin/java";
                command[1] = "stubs/" + name + ".java";
                command[2] = String.valueOf(port);
                System.arraycopy(args, 0, command, 3, args.length);
                process = new ProcessBuilder(command).redirectErrorStream(true)
                        .redirectOutput(new File("target/" + name + ".log")).start();
                // Each start adds another hook, so a stub that was restarted after stop is still
                // destroyed on exit.
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                // Tries to connect every 100 ms, up to 300 times or about thirty seconds, because
                // compiling the source file delays the listener.
                for (int i = 0; i < 300; i++) {
                    try (Socket socket = new Socket("127.0.0.1", port)) {
                        return;
                    } catch (IOException notYet) {
                        Thread.sleep(100);
                    }
                }
                throw new IllegalStateException(name + " did not start");
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }

        void stop() throws InterruptedException {
            process.destroy();
            // Waiting for the exit means the port is closed before the caller goes on, so the next
            // service call to this stub fails at once.
            process.waitFor();
        }
    }
}
