package com.dalvaza.standin;

import com.dalvaza.eco.ObjectMapper;
import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * STAND-IN, not the real server. The clients of this library talk to a remote host program (the
 * query and index engine, the data-space manager and the instance configuration store); that
 * program is not rebuilt here. This plain in-memory stand-in answers the operations the clients
 * call, so that their jobs can run on this machine: each API is a table of operation names to small
 * handlers (the *Api classes beside this one), computing each answer from the request it got.
 * It listens on 127.0.0.1, on the port given as argument (0: any free port).
 */
public class StandInServer implements Closeable {

    private static final com.fasterxml.jackson.databind.ObjectMapper TREE = new com.fasterxml.jackson.databind.ObjectMapper();

    final ObjectMapper mapper = new ObjectMapper();
    private final HttpServer server;
    /** base path, then operation name, then its handler. */
    private final Map<String, Map<String, Handler>> apis = new HashMap<>();
    /** What the calls keep: a kind and a scope (namespace or base path), then names to values. */
    private final Map<String, Map<String, Object>> store = new ConcurrentHashMap<>();
    private volatile Call lastCall;

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + server.getPort());
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer(port);
        SgiApi.register(standIn);
        ConfigStoreApi.register(standIn);
        IndexApi.register(standIn);
        GraphApi.register(standIn);
        DataQueryApi.register(standIn);
        ExpressionEditApi.register(standIn);
        DataFusionApi.register(standIn);
        standIn.server.start();
        return standIn;
    }

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The last request received, for in-process tests. */
    public Call lastCall() {
        return lastCall;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Answers one operation: a value to write as JSON, a {@link Raw} answer, or null for no content. */
    @FunctionalInterface
    interface Handler {
        Object handle(Call call) throws Exception;
    }

    void register(String basePath, String operation, Handler handler) {
        apis.computeIfAbsent(basePath, p -> new HashMap<>()).put(operation, handler);
    }

    /** An answer written as it is. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] bytes;

        Raw(int status, String contentType, byte[] bytes) {
            this.status = status;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An error answer. */
    static final class Failure extends Exception {
        private static final long serialVersionUID = 1L;
        final Raw answer;

        Failure(Raw answer) {
            super(new String(answer.bytes, StandardCharsets.UTF_8));
            this.answer = answer;
        }

        /** The status with the JSON text of the message, which the clients put in their ApiException. */
        static Failure of(int status, String message) {
            return new Failure(new Raw(status, "application/json", TREE.valueToTree(message).toString().getBytes(StandardCharsets.UTF_8)));
        }

        static Failure notFound(String message) {
            return of(404, message);
        }
    }

    /** One request: its operation, body and query, with helpers to read the clients' arguments. */
    public final class Call {
        final String basePath;
        final String operation;
        final String method;
        final byte[] body;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        private JsonNode json;

        private Call(HttpExchange exchange) throws IOException {
            String path = exchange.getRequestURI().getPath();
            int slash = path.lastIndexOf('/');
            basePath = path.substring(0, slash);
            operation = path.substring(slash + 1);
            method = exchange.getRequestMethod();
            body = exchange.getRequestBody().readAllBytes();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, String.join(",", values)));
        }

        /** The base path and operation the request reached. */
        public String getPath() {
            return basePath + "/" + operation;
        }

        public String query(String name) {
            return query.get(name);
        }

        public String header(String name) {
            return headers.get(name);
        }

        /** The body as a JSON tree: an object of named values or a positional array. */
        JsonNode json() throws IOException {
            if (json == null) {
                json = body.length == 0 ? TREE.createObjectNode() : TREE.readTree(body);
            }
            return json;
        }

        /** A named value (object bodies) or, for a number given as text, a positional one. */
        private JsonNode node(Object key) throws IOException {
            JsonNode node = key instanceof Integer ? json().get((Integer) key) : json().get((String) key);
            return node == null || node.isNull() ? null : node;
        }

        <T> T arg(Object key, Class<T> type) throws IOException {
            JsonNode node = node(key);
            return node == null ? null : read(node, type);
        }

        String text(Object key) throws IOException {
            JsonNode node = node(key);
            return node == null ? null : node.asText();
        }

        /** The request as a JSON text, for streamed answers: which operation, which names and values. */
        Raw echo(Object... extra) throws IOException {
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("operation", operation);
            for (int i = 0; i + 1 < extra.length; i += 2) {
                answer.put((String) extra[i], extra[i + 1]);
            }
            answer.put("request", json());
            return new Raw(200, "application/json", TREE.writeValueAsBytes(answer));
        }
    }

    /** A JSON tree read as the given type by the project's mapper. */
    <T> T read(JsonNode node, Class<T> type) throws IOException {
        return mapper.deserialize(new ByteArrayInputStream(node.toString().getBytes(StandardCharsets.UTF_8)), type);
    }

    // ---- the in-memory store ----

    Map<String, Object> scope(String kind, String scope) {
        return store.computeIfAbsent(kind + "@" + scope, k -> new ConcurrentHashMap<>());
    }

    Object get(String kind, String scope, String name) throws Failure {
        Object value = name == null ? null : scope(kind, scope).get(name);
        if (value == null) {
            throw Failure.notFound("unknown " + kind + " '" + name + "'");
        }
        return value;
    }

    Object remove(String kind, String scope, String name) throws Failure {
        get(kind, scope, name);
        return scope(kind, scope).remove(name);
    }

    List<String> names(String kind, String scope) {
        List<String> names = new ArrayList<>(scope(kind, scope).keySet());
        names.sort(null);
        return names;
    }

    // ---- the HTTP side ----

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /** The API of a base path, also behind a prefix the caller adds (e.g. /tenant/sgi-manager/...). */
    private Map<String, Handler> api(String basePath) {
        return apis.entrySet().stream().filter(e -> basePath.endsWith(e.getKey()))
                .max(Map.Entry.comparingByKey(java.util.Comparator.comparingInt(String::length)))
                .map(Map.Entry::getValue).orElse(Map.of());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Raw answer;
        try {
            Call call = new Call(exchange);
            lastCall = call;
            Handler handler = api(call.basePath).get(call.operation);
            if (handler == null) {
                throw Failure.notFound("unknown operation " + exchange.getRequestURI().getPath());
            }
            Object value = handler.handle(call);
            if (value instanceof Raw) {
                answer = (Raw) value;
            } else if (value == null) {
                answer = new Raw(204, null, new byte[0]);
            } else {
                answer = new Raw(200, "application/json", mapper.serialize(value).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Failure failure) {
            answer = failure.answer;
        } catch (Exception e) {
            answer = Failure.of(500, String.valueOf(e)).answer;
        }
        if (answer.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        }
        exchange.sendResponseHeaders(answer.status, answer.bytes.length == 0 ? -1 : answer.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.bytes);
        }
    }
}
