package de.seltezo.restant.stubs;

import com.sun.net.httpserver.HttpsServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the licence server (api.stock-service.example, api.license-service.example,
 * api.service.example, /api/devices/...). It always refuses: registration, token redeem and resend
 * fail with 403, the e-mail is never verified, checkout answers unpaid (402, no URL) and there is
 * no update. It makes no key and grants no licence. Every request is kept for inspection.
 */
public final class LicenseServerStandIn {
    /** "METHOD path body" of each request, oldest first. */
    public static final List<String> REQUESTS = new CopyOnWriteArrayList<>();

    static void register(HttpsServer server) {
        server.createContext("/api/devices/", StandInServer.guarded(exchange -> {
            String path = exchange.getRequestURI().getPath();
            REQUESTS.add(exchange.getRequestMethod() + " " + path + " " + StandInServer.body(exchange));
            switch (path) {
                case "/api/devices/check_verification":
                    StandInServer.answer(exchange, 200, "{\"verified\":false}");
                    break;
                case "/api/devices/cancel_verification":
                    StandInServer.answer(exchange, 200, "{\"cancelled\":true}");
                    break;
                case "/api/devices/checkout":
                    StandInServer.answer(exchange, 402, "{\"status\":\"unpaid\"}");
                    break;
                case "/api/devices/check_update":
                    StandInServer.answer(exchange, 204, "");
                    break;
                default:
                    StandInServer.answer(exchange, 403, "{\"error\":\"refused\"}");
            }
        }));
    }
}
