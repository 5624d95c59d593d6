// Stand-in for the app's remote servers (walls, categories, version check and images): a loopback
// HTTP server serving stubs/data/ of the project dir. In .json files "{base}" becomes the base URL.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class StandInServer {
    private static HttpServer server;
    private static String base;
    private static int port;

    /** Starts once and returns the base URL, like "http://127.0.0.1:40123/"; after stop, on the same port. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            port = server.getAddress().getPort();
            base = "http://127.0.0.1:" + port + "/";
            server.createContext("/", StandInServer::serve);
            server.start();
        }
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        File file = new File("stubs/data", exchange.getRequestURI().getPath());
        byte[] body;
        int status = HttpURLConnection.HTTP_OK;
        String name = file.getName();
        if (!file.isFile() || exchange.getRequestURI().getPath().contains("..")) {
            status = HttpURLConnection.HTTP_NOT_FOUND;
            body = new byte[0];
        } else if (name.endsWith(".json")) {
            body = Files.readString(file.toPath()).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", name.endsWith(".gif") ? "image/gif" : "image/png");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
