/*
 * Stand-in for the app's word server, which can't be had here: a small HTTP server on this
 * machine (127.0.0.1, port 18765, the address of R.string.velsavia_cloud_config_default) that
 * serves the files it holds under stubs/wordserver at the paths the app asks for, as listed in
 * stubs/wordserver/routes.txt ("<path> <file>" per line), and answers 404 for any other path.
 */
package com.velsavia.wordserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class WordServer {
    public static final int PORT = 18765;
    private static HttpServer server;

    /** Starts the server once per process; later calls do nothing. */
    public static synchronized void start(Path root) throws IOException {
        if (server != null) {
            return;
        }
        Map<String, Path> routes = new HashMap<>();
        for (String line : Files.readAllLines(root.resolve("routes.txt"), StandardCharsets.UTF_8)) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2 && !parts[0].startsWith("#")) {
                routes.put("/" + parts[0], root.resolve(parts[1]));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            Path file = routes.get(exchange.getRequestURI().getPath());
            byte[] body = file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            boolean head = exchange.getRequestMethod().equals("HEAD");
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null || head ? -1 : body.length);
            if (body != null && !head) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }
}
