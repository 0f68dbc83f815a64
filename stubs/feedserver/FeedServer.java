/*
 * Rereads the file on each request; port 0 gets a free port, and main returns with the server
 * still running.
 */
package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the feed server, which can't be had here: serves the given JSON file at the feed
 * URL's path (/v1/feed) on a loopback port.
 * Start: java stubs/feedserver/FeedServer.java FILE PORT
 */
public class FeedServer {

    public static HttpServer start(String file, int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/feed", exchange -> {
            byte[] body = Files.readAllBytes(Paths.get(file));
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(args[0], Integer.parseInt(args[1]));
        System.out.println("Feed server: http://127.0.0.1:" + server.getAddress().getPort() + "/v1/feed serves " + args[0]);
    }
}
