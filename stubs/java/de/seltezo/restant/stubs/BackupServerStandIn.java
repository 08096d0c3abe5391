package de.seltezo.restant.stubs;

import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the backup server (api.backup-server.example). POST /api/backup/cloud keeps the
 * last backup_json per device_uuid, GET /api/backup/cloud?uuid= returns it (404 when there is
 * none), and POST /api/backup/send writes the mail (recipient and HTML) as a file into the mail
 * folder (stubs.mail.dir, default target/stubs/mail) instead of sending it.
 */
public final class BackupServerStandIn {
    public static final Map<String, String> BACKUPS = new ConcurrentHashMap<>();

    public static File mailDir() {
        return new File(System.getProperty("stubs.mail.dir", "target/stubs/mail"));
    }

    static void register(HttpsServer server) {
        server.createContext("/api/backup/cloud", StandInServer.guarded(exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                JSONObject request = new JSONObject(StandInServer.body(exchange));
                BACKUPS.put(request.getString("device_uuid"), request.getString("backup_json"));
                StandInServer.answer(exchange, 200, "{\"stored\":true}");
                return;
            }
            String query = exchange.getRequestURI().getQuery();
            String uuid = query != null && query.startsWith("uuid=") ? query.substring(5) : "";
            String backup = BACKUPS.get(uuid);
            if (backup == null) {
                StandInServer.answer(exchange, 404, "{\"error\":\"no backup\"}");
            } else {
                StandInServer.answer(exchange, 200, new JSONObject().put("backup_json", backup).toString());
            }
        }));
        server.createContext("/api/backup/send", StandInServer.guarded(exchange -> {
            JSONObject request = new JSONObject(StandInServer.body(exchange));
            String recipient = request.getString("recipient_email");
            if (!recipient.contains("@")) {
                StandInServer.answer(exchange, 400, "{\"error\":\"bad recipient\"}");
                return;
            }
            writeMail(recipient, request.getString("html_content"));
            StandInServer.answer(exchange, 200, "{\"sent\":true}");
        }));
    }

    private static synchronized void writeMail(String recipient, String html) throws IOException {
        File dir = mailDir();
        dir.mkdirs();
        File mail = new File(dir, System.currentTimeMillis() + "-" + recipient.replaceAll("[^A-Za-z0-9@._-]", "_") + ".html");
        // Written beside it first, so that a reader never meets a half-written mail.
        File part = new File(dir, mail.getName() + ".part");
        Files.write(part.toPath(), ("<!-- To: " + recipient + " -->\n" + html).getBytes(StandardCharsets.UTF_8));
        Files.move(part.toPath(), mail.toPath(), java.nio.file.StandardCopyOption.ATOMIC_MOVE);
    }
}
