/*
 * Stand-in for the app's web server, which can't be had here: a small HTTP server on 127.0.0.1.
 * GET /events is the events feed, read from a data file of lines title|location|date|time|map_details|thumbnail;
 * POST /insert (title, y_name, c_location) keeps a crush name in memory;
 * GET /userlist?location=... is the crush list of that location, 404 while it has none.
 * Start: java stubs/server/CrushServer.java [port] [data file]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.StringJoiner;

public class CrushServer {
    /** The port of the app's settings, events_url and insert_url. */
    public static final int PORT = 8765;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT,
                Paths.get(args.length > 1 ? args[1] : "stubs/server/events.txt"));
        System.out.println("Serving on http://127.0.0.1:" + (args.length > 0 ? args[0] : PORT));
    }

    public static HttpServer start(int port, Path data) throws IOException {
        List<String> events = Files.readAllLines(data, StandardCharsets.UTF_8);
        // Crush list entries by location. The server's one dispatcher thread runs every handler.
        Map<String, List<String>> names = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/events", exchange -> {
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            StringJoiner feed = new StringJoiner(",", "[", "]");
            for (String line : events) {
                String[] f = line.split("\\|");
                if (f.length == 6) {
                    feed.add(object("title", f[0], "location", f[1], "date", f[2], "time", f[3],
                            "map_details", f[4], "thumbnail", base + f[5],
                            "desc", base + "/userlist?location=" + URLEncoder.encode(f[1], "UTF-8")));
                }
            }
            send(exchange, HttpURLConnection.HTTP_OK, feed.toString());
        });
        server.createContext("/userlist", exchange -> {
            List<String> list = names.get(form(exchange.getRequestURI().getRawQuery()).get("location"));
            if (list == null) {
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "{}");
            } else {
                send(exchange, HttpURLConnection.HTTP_OK, "{\"userlist\":[" + String.join(",", list) + "]}");
            }
        });
        server.createContext("/insert", exchange -> {
            Map<String, String> f = form(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            String location = f.getOrDefault("c_location", "");
            names.computeIfAbsent(location, k -> new ArrayList<>()).add(object("title", f.getOrDefault("title", ""),
                    "c_location", location, "y_name", f.getOrDefault("y_name", "")));
            send(exchange, HttpURLConnection.HTTP_OK, "{}");
        });
        server.start();
        return server;
    }

    /** Decodes a query or form body, a=1&b=2. */
    static Map<String, String> form(String text) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : String.valueOf(text).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                fields.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return fields;
    }

    /** A JSON object of the given keys and string values, in turn. */
    static String object(String... keysAndValues) {
        StringJoiner json = new StringJoiner(",", "{", "}");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.add(quote(keysAndValues[i]) + ":" + quote(keysAndValues[i + 1]));
        }
        return json.toString();
    }

    static String quote(String text) {
        StringBuilder json = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            json.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return json.append('"').toString();
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
