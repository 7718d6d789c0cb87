package mailapi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the SparkPost mail API: an HTTP server on 127.0.0.1 (a free port) that takes
 * POST /api/v1/transmissions with an Authorization key and a JSON transmission, and keeps each
 * accepted transmission.
 */
public class MailApiStandIn implements AutoCloseable {

    public final List<JsonObject> transmissions = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public MailApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/transmissions", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/transmissions";
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String reply;
        String key = exchange.getRequestHeaders().getFirst("Authorization");
        if (!"POST".equals(exchange.getRequestMethod())) {
            code = 405;
            reply = error("Method not allowed");
        } else if (key == null || key.isEmpty()) {
            code = 401;
            reply = error("Unauthorized");
        } else {
            try {
                JsonObject transmission = JsonParser.parseReader(new InputStreamReader(
                        exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                // Every listed recipient counts as accepted and none as rejected, whereas
                // SparkPost may report some recipients as rejected.
                int accepted = transmission.getAsJsonArray("recipients").size();
                transmissions.add(transmission);
                // The id is the running count of kept transmissions, not an identifier generated
                // by SparkPost.
                reply = "{\"results\":{\"total_rejected_recipients\":0,\"total_accepted_recipients\":"
                        + accepted + ",\"id\":\"" + transmissions.size() + "\"}}";
            } catch (JsonParseException | IllegalStateException | NullPointerException | ClassCastException e) {
                code = 422;
                reply = error("Invalid transmission");
            }
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String error(String message) {
        return "{\"errors\":[{\"message\":\"" + message + "\"}]}";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
