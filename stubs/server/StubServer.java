// Stand-in for the salon's server: /masters?salonId=N[&limit=M] gives salon N's first M masters (400 without N).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class StubServer {

    public static HttpServer start(int port) throws IOException {
        JsonObject salons = new Gson().fromJson(Files.readString(Path.of("stubs/masters.json")), JsonObject.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/masters", exchange -> {
            String query = "&" + exchange.getRequestURI().getQuery(), salon = parameter(query, "salonId"), limit = parameter(query, "limit");
            JsonArray all = salon != null && salons.has(salon) ? salons.getAsJsonArray(salon) : new JsonArray(), masters = new JsonArray();
            for (int i = 0; i < all.size() && (limit == null || i < Integer.parseInt(limit)); i++) masters.add(all.get(i));
            byte[] body = masters.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(salon == null ? 400 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String parameter(String query, String name) {
        int at = query.indexOf("&" + name + "=");
        return at < 0 ? null : query.substring(at + name.length() + 2).split("&")[0];
    }
}
