/* Stand-in for the store's listing page (it can't be had here) for the update check: a local
   HTTP server whose page has the "Current Version" label with the version in a sibling element,
   or no label when the version is null. Point the store.listing.url property at url(). */
package store;

import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class StoreListing implements Closeable {
    public final HttpServer server;

    public StoreListing(String version) throws IOException {
        String label = version == null ? "" : "<div><span>Current Version</span><span>" + version + "</span></div>";
        byte[] page = ("<html><body><h1>Stylish Text</h1>" + label + "</body></html>").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Any path or id gets this page, unlike the store, which answers per id.
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(page);
            }
        });
        server.start();
    }

    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/store/apps/details?id=";
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
