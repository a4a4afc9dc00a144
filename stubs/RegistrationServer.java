// Stand-in for the registration server, which can't be had here: a small HTTP server on 127.0.0.1 that
// prints each request it gets and always refuses, answering in the form that Validation.parseResponse
// reads, a body that ends in <error>6</error> ("Wrong Challenge Number").
// Start: java stubs/RegistrationServer.java [port]   (port 8089 when none is given); the app reaches it
// through the JVM's proxy settings: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
package stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RegistrationServer {

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			System.out.println("registration stand-in: " + exchange.getRequestMethod() + " "
					+ exchange.getRequestURI());
			byte[] body = "<reply><error>6</error>".getBytes(StandardCharsets.ISO_8859_1);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("registration stand-in on 127.0.0.1:" + server.getAddress().getPort());
	}
}
