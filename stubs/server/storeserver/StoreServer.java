// Stand-in for the store's backend, which can't be had here. It serves, on localhost at the port
// of the app's base_url, GET /store (store.json beside this file) and GET /zipcode/<zip>: the
// address that zipcodes.json holds for that zip, with its delivery fee or with otherStore (another
// store's web address), or 404 for an unknown zip.
package storeserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StoreServer {
  public static final int PORT = 8765;

  private StoreServer() {
  }

  public static HttpServer start() throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
    server.createContext("/store", exchange -> reply(exchange, read("store.json")));
    server.createContext("/zipcode/", exchange -> reply(exchange, read("zipcodes.json").getAsJsonObject()
        .get(exchange.getRequestURI().getPath().substring("/zipcode/".length()))));
    server.start();
    return server;
  }

  private static JsonElement read(String name) throws IOException {
    try (Reader reader = new InputStreamReader(StoreServer.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader);
    }
  }

  private static void reply(HttpExchange exchange, JsonElement body) throws IOException {
    if (body == null) {
      exchange.sendResponseHeaders(404, -1);
    } else {
      byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, bytes.length);
      exchange.getResponseBody().write(bytes);
    }
    exchange.close();
  }
}
