/* Stand-in for the game's server (not rebuilt here): serves the files of one folder under /play/ on this machine. */
package gameserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Answers GET /play/NAME with the bytes of folder/NAME, or 404 when the folder has no such file.
 * The game names its server's host, so point the JVM's http.proxyHost/http.proxyPort here.
 * Run: java -cp target/classes gameserver.GameServer FOLDER PORT
 */
public class GameServer {

    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/play/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath().substring("/play/".length()));
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(new File(args[0]), Integer.parseInt(args[1]));
    }
}
