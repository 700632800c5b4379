// Base of the small working replacements for the servers the app talks to (config and content,
// experience, client auth, light show, push backend, ticketing API). Each one listens on a fixed
// port of 127.0.0.1, which the app's own URL settings name, keeps its state in memory, seeded from
// the plain data files in stubs/data, and computes every answer from that state and the request.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StubHttpServer {

    /** One request, as a handler sees it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        /** The query as sent, for repeated keys (id=1&id=2). */
        public final String rawQuery;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            rawQuery = exchange.getRequestURI().getRawQuery();
            query = parseForm(rawQuery);
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    /** One answer: status, content type and body. */
    public static final class Response {
        public final int status;
        public final String contentType;
        public final String body;

        public Response(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(int status, String body) {
            return new Response(status, "application/json", body);
        }

        public static Response xml(int status, String body) {
            return new Response(status, "text/xml", body);
        }

        public static Response html(int status, String body) {
            return new Response(status, "text/html", body);
        }
    }

    private static final Map<Integer, StubHttpServer> RUNNING = new LinkedHashMap<>();
    HttpServer server;

    /** The fixed port of this server; the app's URL settings name it. */
    protected abstract int port();

    /** Answers one request from the server's state. */
    protected abstract Response handle(Request request) throws Exception;

    /** Starts the server once per process; later calls return the running one. */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends StubHttpServer> T start(T stub) throws IOException {
        StubHttpServer running = RUNNING.get(stub.port());
        if (running != null) {
            return (T) running;
        }
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", stub.port()), 0);
        stub.server.createContext("/", exchange -> {
            Response response;
            try {
                synchronized (stub) {
                    response = stub.handle(new Request(exchange));
                }
            } catch (Exception e) {
                response = new Response(500, "text/plain", String.valueOf(e));
            }
            // An image or audio body holds one char a byte (ISO-8859-1).
            byte[] bytes = response.body == null ? new byte[0] : response.body.getBytes(
                    response.contentType.startsWith("image/") || response.contentType.startsWith("audio/")
                            ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", response.contentType + "; charset=utf-8");
            exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        stub.server.start();
        RUNNING.put(stub.port(), stub);
        return stub;
    }

    /** A seed file of stubs/data, as text. */
    public static String data(String name) throws IOException {
        Path dir = Paths.get(System.getProperty("stubs.data", "stubs/data"));
        return new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
    }

    /** Form or query fields (a=1&b=2). */
    public static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }
}
