// Stand-in for the company's backend server, which is not in this repository: not part of the app.
// It answers only the requests the app makes, from the records of a JSON data file given when it
// starts (see example-data.json), and keeps them in memory:
//   GET  /tasks?emp_code=C, /done_tasks?emp_code=C, /attendance?emp_code=C: that employee's records
//   POST /close_task (form id, emp_code): moves that open task to the closed ones; 404 if none
// Run: java -cp GSON_JAR stubs/backend/backend/BackendStub.java PORT DATA_FILE
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BackendStub {
    private final JsonObject data;
    private final HttpServer server;

    /** Loads the records (arrays "tasks", "done_tasks", "attendance") and serves them on 127.0.0.1:port. */
    public BackendStub(int port, Reader records) throws IOException {
        data = JsonParser.parseReader(records).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (String list : new String[]{"tasks", "done_tasks", "attendance"}) {
            server.createContext("/" + list, exchange -> list(exchange, list));
        }
        server.createContext("/close_task", this::closeTask);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void list(HttpExchange exchange, String list) throws IOException {
        String code = form(exchange.getRequestURI().getRawQuery()).get("emp_code");
        JsonArray answer = new JsonArray();
        for (JsonElement record : data.getAsJsonArray(list)) {
            if (record.getAsJsonObject().get("emp_code").getAsString().equals(code)) {
                answer.add(record);
            }
        }
        send(exchange, 200, answer.toString());
    }

    private synchronized void closeTask(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonArray open = data.getAsJsonArray("tasks");
        for (int i = 0; i < open.size(); i++) {
            JsonObject task = open.get(i).getAsJsonObject();
            if (task.get("id").getAsString().equals(form.get("id"))
                    && task.get("emp_code").getAsString().equals(form.get("emp_code"))) {
                data.getAsJsonArray("done_tasks").add(open.remove(i));
                send(exchange, 200, "{\"success\":true}");
                return;
            }
        }
        send(exchange, 404, "{\"success\":false}");
    }

    /** Decodes a query string or a form body: a=1&b=2. */
    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                String[] kv = pair.split("=", 2);
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new BackendStub(Integer.parseInt(args[0]), new FileReader(args[1], StandardCharsets.UTF_8));
        System.out.println("backend stand-in on http://127.0.0.1:" + args[0] + "/");
    }
}
