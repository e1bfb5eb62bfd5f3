/*
 * Resolves each request path under stubs/server and answers with the file's bytes, or with 404
 * when no regular file is there. start is synchronized and returns at once when a server already
 * exists, so tests that call it from several places share one server on port 8000.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

/**
 * Serves stubs/server as plain files over the JDK's HttpServer, on the address that its list.json
 * names. It is started once and runs until the tests end.
 */
final class StubServer {

    /**
     * Matches the default SERVER of HttpRequestClient, which the client uses while
     * -Dlauncher.server is unset.
     */
    static final String ADDRESS = "http://localhost:8000";

    private static HttpServer server;

    static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        // A relative path is resolved against the working directory, so the tests have to run
        // where stubs/server is found.
        Path root = Paths.get("stubs", "server").toAbsolutePath();
        server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
        server.createContext("/", exchange -> {
            // The leading slash is stripped and the path normalized, and the startsWith check then
            // keeps ".." segments from reaching files outside the root; such paths get 404.
            Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(root) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                // The length is given up front as the body's size, while the 404 passes -1 to send
                // no body at all.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    static ModpackInfo[] readModpacks() throws IOException {
        start();
        try (var in = HttpRequestClient.sendAndCheckStatus(ConsoleLevel.DEFAULT, HttpRequestClient.MODPACK_LIST, null)
                .getInputStream()) {
            return GsonUtils.fromJsonStream(in, ModpackInfo[].class);
        }
    }
}
