// Stand-in for the add-on's two outside servers, on a loopback port: the project's repository
// (GET /google/raw/master/<path> serves that file of this checkout) and Google Translate
// (translate_a/single, translating for real with Debian's apertium). Its main starts it and then the host.
package server;

import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.FutureTask;

import me.deftware.client.framework.main.Bootstrap;

import org.apache.commons.io.IOUtils;

public class StandInServer {

    private static final String repo = "/google/raw/master/";

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(repo, exchange -> {
            try {
                reply(exchange, 200, Files.readAllBytes(Paths.get(exchange.getRequestURI().getPath().substring(repo.length()))));
            } catch (IOException e) {
                reply(exchange, 404, e.toString().getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/translate_a/single", StandInServer::translate);
        server.start();
        return server;
    }

    /** Answers in Google's shape: [[[translation, original]], null, source language]. */
    private static void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], URLDecoder.decode(parts[1], "UTF-8"));
        }
        String to = new Locale(query.get("tl")).getISO3Language();
        String from = query.get("sl").equals("auto") ? null : new Locale(query.get("sl")).getISO3Language();
        if (from == null) {
            for (String mode : run(null, "apertium", "-l").trim().split("\\s+")) {
                if (mode.endsWith("-" + to)) {
                    from = mode.substring(0, mode.indexOf('-'));
                }
            }
        }
        String translation = run(query.get("q"), "apertium", "-u", from + "-" + to);
        if (translation == null) {
            reply(exchange, 400, ("No apertium pair " + from + "-" + to).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonArray segment = new JsonArray();
        segment.add(translation.trim());
        segment.add(query.get("q"));
        JsonArray segments = new JsonArray();
        segments.add(segment);
        JsonArray answer = new JsonArray();
        answer.add(segments);
        answer.add((String) null);
        for (String code : Locale.getISOLanguages()) {
            if (new Locale(code).getISO3Language().equals(from)) {
                answer.add(code);
            }
        }
        reply(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Runs a command with the input on its stdin; null when it fails. */
    private static String run(String input, String... command) throws IOException {
        Process process = new ProcessBuilder(command).start();
        try (OutputStream in = process.getOutputStream()) {
            if (input != null) {
                in.write(input.getBytes(StandardCharsets.UTF_8));
            }
        }
        String output = IOUtils.toString(process.getInputStream(), StandardCharsets.UTF_8);
        try {
            return process.waitFor() == 0 ? output : null;
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    public static void main(String[] args) throws Exception {
        // Started from a daemon thread, the server's thread is a daemon too: it ends with the host's last translation
        FutureTask<HttpServer> server = new FutureTask<>(StandInServer::start);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        String address = "http://127.0.0.1:" + server.get().getAddress().getPort();
        System.setProperty("google.repo", address);
        System.setProperty("google.translate", address);
        Bootstrap.main(args);
    }
}
