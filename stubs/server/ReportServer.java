/*
 * Stand-in for the game's server: accepts the SDK's reports on 127.0.0.1, prints each on one line
 * and answers 200. Run: java stubs/server/ReportServer.java 8080
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Listens on loopback at the port in args[0], prints each request's path and body, and answers 200
 * with no body.
 */
public class ReportServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                System.out.println("server got " + exchange.getRequestURI().getPath() + " " + body);
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
        System.out.println("report server on port " + args[0]);
    }
}
