// Stand-in for the game's record server: keeps each record posted to /records/<device id> and
// gives it back on a GET, 404 for an id it has not had. Start it with
// java stubs/recordserver/RecordServer.java <port>
package recordserver;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class RecordServer implements HttpHandler {

	// the records by device id
	public final Map<String, String> records = new ConcurrentHashMap<String, String>();
	private final HttpServer server;

	public RecordServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/records/", this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String id = exchange.getRequestURI().getPath().substring("/records/".length());
		if (exchange.getRequestMethod().equals("POST")) {
			records.put(id, new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
		}
		byte[] record = records.containsKey(id) ? records.get(id).getBytes("UTF-8") : null;
		exchange.sendResponseHeaders(record == null ? 404 : 200, record == null ? -1 : record.length);
		if (record != null) exchange.getResponseBody().write(record);
		exchange.close();
	}

	public static void main(String[] args) throws IOException {
		new RecordServer(Integer.parseInt(args[0]));
		System.out.println("record server on port " + args[0]);
	}
}
