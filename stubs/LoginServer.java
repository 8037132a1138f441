// Stand-in for the sign-in server: answers each login with a fresh random token.
// Run from the project root: java stubs/LoginServer.java

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.UUID;

public class LoginServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        server.createContext("/login", exchange -> {
            String token = UUID.randomUUID().toString();
            System.out.println("login -> " + token);
            byte[] body = ("{\"value\":\"" + token + "\"}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

}
