package otabackend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the diagnostics back end, which cannot be had here; not part of the client. A plain
 * HTTP server on loopback at /ota: cmd=0 opens a session (or answers with a known sid), cmd=1 hands
 * out the next queued command after cmdid ({} when there is none), cmd=2 records a posted command
 * for its session. Each session is given the commands named on the command line, numbered from 1.
 * Usage: BackendStandIn PORT [COMMAND...]
 */
public class BackendStandIn implements HttpHandler {

    private final Gson gson = new Gson();
    private final String[] commands;
    /** What each session received: the device info it was opened with, then each posted command. */
    public final Map<String, List<String>> received = new HashMap<>();
    public final HttpServer server;

    public BackendStandIn(int port, String... commands) throws IOException {
        this.commands = commands;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ota", this);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new BackendStandIn(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("Back-end stand-in at http://localhost:" + args[0] + "/ota");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", StandardCharsets.UTF_8));
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String sid = query.get("sid");
        String reply;
        switch (String.valueOf(query.get("cmd"))) {
            case "0":
                if (!received.containsKey(sid)) {
                    sid = UUID.randomUUID().toString();
                    received.put(sid, new ArrayList<>(List.of(body)));
                    System.out.println("Session " + sid + " opened for " + body);
                }
                reply = gson.toJson(Map.of("sessionid", sid));
                break;
            case "1":
                int last = Integer.parseInt(query.getOrDefault("cmdid", "0"));
                reply = (received.containsKey(sid) && last < commands.length)
                        ? gson.toJson(Map.of("cmdId", last + 1, "dcmd", commands[last])) : "{}";
                break;
            case "2":
                received.computeIfAbsent(sid, s -> new ArrayList<>()).add(body);
                System.out.println("Session " + sid + " posted " + body);
                reply = "{}";
                break;
            default:
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
