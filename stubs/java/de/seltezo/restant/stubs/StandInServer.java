package de.seltezo.restant.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The HTTPS listener the stand-in servers share: port 443, the port the app's https:// URLs use,
 * on the address the JVM hosts file (stubs/hosts, set with -Djdk.net.hosts.file) gives the app's
 * hosts (127.0.0.1); its certificate is target/stubs/keystore.p12, which the build makes and
 * whose certificate is the run's trust store. Each stand-in registers its paths here.
 */
public final class StandInServer {
    private static HttpsServer server;

    /** Starts the listener once, with the licence, backup and meal-plan scan stand-ins. */
    public static synchronized void start() {
        // Robolectric reuses a sandbox for test classes of the same configuration: one whose listener
        // another sandbox has since replaced starts its own again.
        if (server != null && server == System.getProperties().get(StandInServer.class.getName())) {
            return;
        }
        try {
            char[] password = System.getProperty("stubs.keystore.password", "changeit").toCharArray();
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/stubs/keystore.p12"))) {
                keyStore.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(keyStore, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            // Each Robolectric sandbox loads this class anew: a listener an earlier sandbox started
            // holds the port and that sandbox's stand-ins, so it makes way for this one.
            Object earlier = System.getProperties().get(StandInServer.class.getName());
            if (earlier != null) {
                Class<?> type = earlier.getClass();
                while (!type.getName().equals("com.sun.net.httpserver.HttpServer")) {
                    type = type.getSuperclass();
                }
                type.getMethod("stop", int.class).invoke(earlier, 0);
            }
            HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("api.backup-server.example"),
                    Integer.getInteger("stubs.port", 443)), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            LicenseServerStandIn.register(https);
            BackupServerStandIn.register(https);
            MealPlanScanStandIn.register(https);
            https.start();
            server = https;
            System.getProperties().put(StandInServer.class.getName(), https);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** A request handler that may fail with any exception. */
    interface Handler {
        void handle(HttpExchange exchange) throws Exception;
    }

    /** A handler whose failures answer 500 instead of dropping the connection. */
    static HttpHandler guarded(Handler handler) {
        return exchange -> {
            try {
                handler.handle(exchange);
            } catch (Exception e) {
                answer(exchange, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
            }
        };
    }
}
