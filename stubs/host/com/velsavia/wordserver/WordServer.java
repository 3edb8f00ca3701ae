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
import java.net.BindException;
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

    /**
     * Starts the server once per process; later calls do nothing. While another process on this
     * machine holds the port (another run of the same files), this one takes it over once it is free.
     */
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
        boolean held = false;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        } catch (BindException e) {
            server = HttpServer.create();
            held = true;
        }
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
        if (!held) {
            server.start();
            return;
        }
        Thread takeOver = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(100);
                    server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
                    server.start();
                    return;
                } catch (IOException | InterruptedException stillHeld) {
                    // The other process still serves the same files; try again.
                }
            }
        });
        takeOver.setDaemon(true);
        takeOver.start();
    }
}
