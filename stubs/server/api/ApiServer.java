/*
 * Stand-in for the app's HTTP API server, which can't be had here: answers GET requests from a
 * data folder. The path (and "?query", when there is one) names the file under that folder;
 * anything else is 404. Run: java stubs/server/api/ApiServer.java [port] [data folder]
 */
package api;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ApiServer {
    public static HttpServer start(int port, final File data) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            File file = new File(data, exchange.getRequestURI().getPath() + (query == null ? "" : "?" + query));
            byte[] body = "not found".getBytes("UTF-8");
            int status = 404;
            if (exchange.getRequestMethod().equals("GET") && file.isFile()) {
                body = Files.readAllBytes(file.toPath());
                status = 200;
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/data");
        start(port, data);
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/ serving " + data);
    }
}
