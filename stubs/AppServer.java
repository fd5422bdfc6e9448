// Stand-in for the app's server (Config.URL_SERVER): records each report, answers with a short reply.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AppServer {

    public static final BlockingQueue<String> reports = new LinkedBlockingQueue<>();

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(8080), 0);
        server.createContext("/", exchange -> {
            String report = exchange.getRequestURI().toString();
            System.out.println(report);
            reports.add(report);
            byte[] reply = ("recorded " + report).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
    }
}
