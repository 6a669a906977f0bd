/*
 * Stand-in for the web services the app calls (the "more apps" list; the currency rate service
 * registers here too): a small HTTP server on the loopback interface only, with its data in
 * stubs/standin/. Run from the project's folder: java standin.StandInServer <port>.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class StandInServer {
    /** The data folder, relative to the project's folder (the working directory). */
    static final File DATA = new File("stubs/standin");

    /** Starts the server on 127.0.0.1:port (0 picks a free port), one context per service. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/json_data/apps.json", StandInServer::apps);
        server.createContext("/icons/", StandInServer::icon);
        server.createContext(RateHandler.PATH, new RateHandler());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("Stand-in server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** The apps of apps.tsv as {"data":[{"app_name","app_link","app_icon"}]}, icons on this server. */
    static void apps(HttpExchange exchange) throws IOException {
        String icons = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/";
        JsonArray data = new JsonArray();
        for (String line : Files.readAllLines(new File(DATA, "apps.tsv").toPath())) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t");
            JsonObject app = new JsonObject();
            app.addProperty("app_name", fields[0]);
            app.addProperty("app_link", fields[1]);
            app.addProperty("app_icon", icons + fields[2]);
            data.add(app);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        send(exchange, 200, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** /icons/<file>: a PNG of stubs/standin/icons/. */
    static void icon(HttpExchange exchange) throws IOException {
        File file = new File(DATA, "icons/" + new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", "no such icon".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Sends one whole answer. */
    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
