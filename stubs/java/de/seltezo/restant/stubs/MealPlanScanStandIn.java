/*
 * Answers meal-plan scans by decoding the posted base64 image, running tesseract (German) on a
 * temporary copy, and keeping only lines shaped "YYYY-MM-DD Kategorie: Gericht" as meal objects,
 * category and name trimmed; with no matching line it answers 422.
 */
package de.seltezo.restant.stubs;

import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the meal-plan scan server (api.app-backend.example, POST /api/scan/mealplan). It
 * hands the photo to Debian's tesseract-ocr (German) and turns the lines of the form
 * "YYYY-MM-DD Kategorie: Gericht" into {"meals":[{date, category, meal_name}]}; when it reads
 * none it answers 422 {"error": ...}.
 */
public final class MealPlanScanStandIn {
    private static final Pattern LINE = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})\\s+([^:]+):\\s*(.+)");

    static void register(HttpsServer server) {
        server.createContext("/api/scan/mealplan", StandInServer.guarded(exchange -> {
            JSONObject request = new JSONObject(StandInServer.body(exchange));
            byte[] image = Base64.getDecoder().decode(request.getString("image_base64"));
            JSONArray meals = parse(ocr(image));
            if (meals.length() == 0) {
                StandInServer.answer(exchange, 422, "{\"error\":\"Kein Speiseplan erkannt\"}");
            } else {
                StandInServer.answer(exchange, 200, new JSONObject().put("meals", meals).toString());
            }
        }));
    }

    /** The text tesseract reads from the image. */
    static String ocr(byte[] image) throws IOException {
        File file = File.createTempFile("mealplan", ".img");
        try {
            Files.write(file.toPath(), image);
            Process process = new ProcessBuilder("tesseract", file.getAbsolutePath(), "stdout", "-l", "deu")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] text = process.getInputStream().readAllBytes();
            process.waitFor(60, TimeUnit.SECONDS);
            return new String(text, StandardCharsets.UTF_8);
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            file.delete();
        }
    }

    static JSONArray parse(String text) throws org.json.JSONException {
        JSONArray meals = new JSONArray();
        for (String line : text.split("\\R")) {
            Matcher m = LINE.matcher(line.trim());
            if (m.matches()) {
                meals.put(new JSONObject().put("date", m.group(1)).put("category", m.group(2).trim()).put("meal_name", m.group(3).trim()));
            }
        }
        return meals;
    }
}
