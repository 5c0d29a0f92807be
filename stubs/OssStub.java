// Stand-in for Aliyun OSS (ArmyOSSService, aliyun.endpoint and aliyun.image.http.url): PUT
// /{bucket}/{key} stores the body as DIR/{bucket}/{key}, GET serves it back. Signatures are not
// checked.
// Start: java stubs/OssStub.java PORT DIR

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public class OssStub {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Path root = Paths.get(args[1]).toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String key = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8)
                    .replaceAll("/+", "/").replaceFirst("^/", "").replaceFirst("![^/]*$", "");
            Path file = root.resolve(key).normalize();
            String method = exchange.getRequestMethod();
            if (!file.startsWith(root) || key.isEmpty()) {
                exchange.sendResponseHeaders(403, -1);
            } else if ("PUT".equals(method)) {
                Files.createDirectories(file.getParent());
                try (InputStream in = exchange.getRequestBody()) {
                    Files.copy(in, file, StandardCopyOption.REPLACE_EXISTING);
                }
                String etag = etag(Files.readAllBytes(file));
                exchange.getResponseHeaders().set("ETag", "\"" + etag + "\"");
                // Unlike OSS, which gives each request a unique x-oss-request-id, this stub reuses
                // the MD5 of the content, so uploads of equal bytes share one id.
                exchange.getResponseHeaders().set("x-oss-request-id", etag);
                System.out.println("put " + key);
                exchange.sendResponseHeaders(200, -1);
            } else if (("GET".equals(method) || "HEAD".equals(method)) && Files.isRegularFile(file)) {
                // Unlike OSS, which returns the Content-Type stored at upload, this stub ignores
                // it and guesses the type from the saved file.
                String type = Files.probeContentType(file);
                exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                if ("HEAD".equals(method)) {
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    exchange.sendResponseHeaders(200, Files.size(file));
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file, out);
                    }
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("OSS stand-in on " + port + ", storing under " + root);
    }

    private static String etag(byte[] data) {
        try {
            return HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
