// Stands in for the app's calendar data server: serves the latest data version (GET /version) and
// each version's calendar data (GET /data/{version}, JSON festive days) that a run puts in it.
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CalendarDataServer {

    private final HttpServer server;
    private final Map<String, String> data = new ConcurrentHashMap<>();
    private volatile String latestVersion;

    /** Starts on 127.0.0.1 at a free port. */
    public CalendarDataServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/version", exchange -> reply(exchange, latestVersion));
        server.createContext("/data/", exchange ->
                reply(exchange, data.get(exchange.getRequestURI().getPath().substring("/data/".length()))));
        server.start();
    }

    /** Publishes a version's data; it becomes the latest version. */
    public void publish(String version, String json) {
        data.put(version, json);
        latestVersion = version;
    }

    /** The address the app's server setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
