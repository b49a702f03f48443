package com.selrero.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Backend stand-in: the app's own HTTP backend can't be had, so this small server on 127.0.0.1
 * answers the calls the jobs make, working on in-memory {@link Records} loaded from seed JSON.
 * Each endpoint is one {@link Endpoint}, registered by path; {@link #start(String)} sets the system
 * property perfectdoc.api.host (read by ApiUrls) so that every API host of the app points here.
 * The answer is {"code": 200, "msg": "操作成功", "data": ...}, or the code and msg of a {@link Reply}.
 * To add an endpoint: write a method {@code Object name(Call call)} in an *Endpoints class and add
 * one {@code on("path", ...)} line to its register method (listed in the constructor here).
 */
public class BackendServer {
    public static final String HOST_SETTING = "perfectdoc.api.host";

    /** One endpoint: returns the "data" of the answer, or throws a Reply for a non-200 answer. */
    public interface Endpoint {
        Object handle(Call call);
    }

    /** A non-200 answer. */
    public static class Reply extends RuntimeException {
        public final int code;
        /** The "data" that goes with the refusal, if any. */
        public final Object data;

        public Reply(int code, String msg) {
            this(code, msg, null);
        }

        public Reply(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request: its path, query and form parameters, and the records. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Records records;

        Call(String method, String path, Map<String, String> params, Records records) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.records = records;
        }

        /** The parameter, or "" when it is missing. */
        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static BackendServer running;

    public final Records records = new Records();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final HttpServer server;

    private BackendServer() throws IOException {
        MeEndpoints.register(this);
        LoginEndpoints.register(this);
        DoctorEndpoints.register(this);
        ClinicEndpoints.register(this);
        ConsultEndpoints.register(this);
        VideoEndpoints.register(this);
        ImEndpoints.register(this);
        HomeSearchEndpoints.register(this);
        ContentEndpoints.register(this);
        HomeEndpoints.register(this);
        LegacyEndpoints.register(this);
        OldDoctorEndpoints.register(this);
        OldChatEndpoints.register(this);
        OldScreensEndpoints.register(this);
        OldCoreEndpoints.register(this);
        OldMeEndpoints.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /**
     * Starts the server once (later calls reuse it), loads the seed into its records and points
     * the app's hosts at it. Call it before the app's classes read ApiUrls.
     */
    public static synchronized BackendServer start(String seedJson) {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        running.records.load(seedJson);
        System.setProperty(HOST_SETTING, running.url());
        return running;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Registers an endpoint; the path is taken without its leading "/". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path.startsWith("/") ? path.substring(1) : path, endpoint);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(exchange.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("multipart/form-data; boundary=")) {
            parseMultipart(body, type.substring(type.indexOf('=') + 1), params);
        }
        Endpoint endpoint = endpoints.get(path);
        int status = 200;
        Map<String, Object> answer = new LinkedHashMap<>();
        if (endpoint == null) {
            status = 404;
            answer.put("code", 404);
            answer.put("msg", "接口不存在：" + path);
        } else {
            try {
                Object data = endpoint.handle(new Call(exchange.getRequestMethod(), path, params, records));
                answer.put("code", 200);
                answer.put("msg", "操作成功");
                answer.put("data", data);
            } catch (Reply reply) {
                answer.put("code", reply.code);
                answer.put("msg", reply.getMessage());
                if (reply.data != null) {
                    answer.put("data", reply.data);
                }
            }
        }
        byte[] out = Records.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts by name; a file part gives its file name, and its byte count under "name.size". */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (file.find() && file.start() < split) {
                into.put(name.group(1), new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                into.put(name.group(1) + ".size", String.valueOf(value.length()));
            } else {
                into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
