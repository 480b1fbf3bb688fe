// Stand-in for the app's remote config server, on the JDK's HttpServer at 127.0.0.1.
// GET /config answers {"res": res, "url": U}, U being this server's /ad address,
// or the body that was set instead; the GETs of U are counted.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ConfigServer {
  public volatile String res = "true";
  public volatile String body;
  public volatile int urlGets;
  private final HttpServer server;

  public ConfigServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/config", exchange -> answer(exchange,
        body != null ? body : "{\"res\": \"" + res + "\", \"url\": \"" + url() + "\"}"));
    server.createContext("/ad", exchange -> {
      urlGets++;
      answer(exchange, "ok");
    });
    server.start();
  }

  public String configUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/ad";
  }

  public void stop() {
    server.stop(0);
  }

  private static void answer(HttpExchange exchange, String text) throws IOException {
    byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
