// Stands in for the app's PHP backend (/admin/api/*.php), which can't be had: a plain HTTP server on
// 127.0.0.1 serving every endpoint named in com.quavolin.utils.api_utils.Config, seeded from
// seed.json beside it, with users, tokens, reviews, read marks and feedback kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Every answer is a JSON array holding one object with code, message and, where there is data,
 * result. Codes: 1 done, 0 refused or nothing found, 2 (login) email belongs to a social account or
 * (register) bad input, -1 bad token or bad parameter, -2 server error, -3 account inactive.
 */
public class StubBackend {

    static final int PAGE_SIZE = 4;
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new Gson();

    static JsonObject seed;
    static final List<JsonObject> trucks = new ArrayList<>();
    static final List<JsonObject> users = new ArrayList<>();
    static final List<JsonObject> reviews = new ArrayList<>();
    static final List<JsonObject> feedback = new ArrayList<>();
    static final Map<String, String> tokens = new HashMap<>();     // token -> user_id
    static final Set<String> readMarks = new HashSet<>();          // user_id:notification_id
    static final Map<String, byte[]> uploads = new HashMap<>();    // path -> profile photo

    /**
     * Starts the server on the given port (0: a free one) and returns its port.
     */
    public static synchronized int start(int port) {
        HttpServer server;
        try {
            seed = JsonParser.parseReader(new InputStreamReader(
                    StubBackend.class.getResourceAsStream("/backend/seed.json"), UTF_8)).getAsJsonObject();
            for (JsonElement e : seed.getAsJsonArray("trucks")) trucks.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("users")) users.add(e.getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("reviews")) reviews.add(e.getAsJsonObject());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", StubBackend::handle);
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return server.getAddress().getPort();
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("http://127.0.0.1:" + port + "/admin/api/");
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] body;
        if (path.matches("/img/[0-9a-fA-F]{6}\\.png")) {
            body = png(path.substring(5, 11));
            type = "image/png";
        } else if (uploads.containsKey(path)) {
            body = uploads.get(path);
            type = "image/*";
        } else if (path.matches("/admin/api/\\w+\\.php")) {
            JsonObject answer;
            try {
                answer = api(path.substring(11, path.length() - 4), params(ex), host);
            } catch (RuntimeException e) {
                answer = answer(-2, "Server error: " + e);
            }
            body = ("[" + GSON.toJson(answer) + "]").getBytes(UTF_8);
        } else {
            status = 404;
            body = "Not found".getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    // Parameters from the query string (the app sends every parameter there, for POST too).
    static Map<String, String> params(HttpExchange ex) {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : (query == null ? "" : query).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8).trim());
        }
        return p;
    }

    static JsonObject api(String name, Map<String, String> p, String host) {
        switch (name) {
            case "label_list": return labelList(p);
            case "login": return login(p, host);
            case "register": return register(p, host);
            case "social_login": return socialLogin(p, host);
            case "forgot_password": return forgotPassword(p);
            case "third_party_banner": return banners(host);
        }
        JsonObject user = find(users, "user_id", p.get("user_id"));
        if (user == null || !str(user, "user_id").equals(tokens.get(p.get("token")))) {
            return answer(-1, "Invalid token, please sign in again");
        }
        switch (name) {
            case "foodtruck_list": return truckList(user, p, host);
            case "foodtruck_list_map": return truckMap(p);
            case "foodtruck_detail": return truckDetail(user, p, host);
            case "cuisine_list": return cuisineList(p, host);
            case "write_review": return writeReview(user, p);
            case "notification_list": return notificationList(user, p);
            case "update_notification": return updateNotification(user, p);
            case "update_profile": return updateProfile(user, p, host);
            case "feedback": return feedback(user, p);
            case "cms": return cms(p);
        }
        return answer(-1, "Unknown endpoint " + name);
    }

    // ---------------------------------------------------------------- labels, accounts

    static JsonObject labelList(Map<String, String> p) {
        String since = p.getOrDefault("updated_datetime", "");
        JsonArray result = new JsonArray();
        if (since.isEmpty() || str(seed, "labels_modified").compareTo(since) > 0) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("labels").entrySet()) {
                JsonArray texts = e.getValue().getAsJsonArray();
                result.add(obj("labelname", e.getKey(), "labelvalues_EN", texts.get(0).getAsString(), "labelvalues_AR", texts.get(1).getAsString()));
            }
        }
        return answer(result.size() > 0 ? 1 : 0, result.size() > 0 ? "Labels" : "No labels changed",
                "last_modified", now(), "result", result);
    }

    static JsonObject login(Map<String, String> p, String host) {
        JsonObject user = byEmail(p.get("email"));
        if (user == null) return answer(0, "Invalid email or password");
        if (!str(user, "login_type").equals("0")) return answer(2, "Email is registered with a social account");
        if (!str(user, "password").equals(p.get("password"))) return answer(0, "Invalid email or password");
        if (!str(user, "status").equals("1")) return answer(-3, "Account is inactive");
        return signedIn(user, host);
    }

    static JsonObject register(Map<String, String> p, String host) {
        String name = p.getOrDefault("name", ""), email = p.getOrDefault("email", ""), password = p.getOrDefault("password", "");
        if (name.isEmpty() || !email.contains("@") || password.isEmpty()) return answer(2, "Please try again");
        if (byEmail(email) != null) return answer(0, "Email already exists");
        return signedIn(newUser(name, email, password, "0", "", ""), host);
    }

    // login_type 1 Facebook (facebook_id), 2 Google (gmail_id); an email used by another kind of
    // account is refused.
    static JsonObject socialLogin(Map<String, String> p, String host) {
        String type = p.getOrDefault("login_type", ""), email = p.getOrDefault("email", "");
        String socialId = p.getOrDefault(type.equals("1") ? "facebook_id" : "gmail_id", "");
        if (!type.matches("[12]") || socialId.isEmpty() || !email.contains("@")) return answer(-1, "Bad parameter");
        JsonObject user = users.stream().filter(u -> str(u, "login_type").equals(type) && str(u, "social_id").equals(socialId))
                .findFirst().orElse(byEmail(email));
        if (user == null) {
            user = newUser(p.getOrDefault("name", ""), email, "", type, socialId, p.getOrDefault("image", ""));
        } else if (!str(user, "login_type").equals(type)) {
            return answer(0, "Email already exists with another account");
        }
        if (!str(user, "status").equals("1")) return answer(-3, "Account is inactive");
        return signedIn(user, host);
    }

    static JsonObject forgotPassword(Map<String, String> p) {
        JsonObject user = byEmail(p.get("email"));
        if (user == null) return answer(0, "No account found with this email");
        if (!str(user, "status").equals("1")) return answer(-3, "Account is inactive");
        // No email is sent here; only the success answer is given.
        return answer(1, "Email sent successfully");
    }

    static JsonObject newUser(String name, String email, String password, String type, String socialId, String image) {
        JsonObject user = obj("user_id", String.valueOf(nextId(users, "user_id")), "name", name, "email", email, "password", password,
                "status", "1", "login_type", type, "social_id", socialId, "image", image, "language_id", "1");
        users.add(user);
        return user;
    }

    static JsonObject signedIn(JsonObject user, String host) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "user_id"));
        return answer(1, "Signed in", "result", list(profile(user, token, host)));
    }

    // The signed-in user as the sign-in, sign-up and My Account screens store it.
    static JsonObject profile(JsonObject user, String token, String host) {
        String image = url(host, str(user, "image"));
        return obj("user_id", str(user, "user_id"), "name", str(user, "name"), "email", str(user, "email"), "token", token,
                "login_type", str(user, "login_type"), "language_id", str(user, "language_id"),
                "profile_picture", image, "profile_img", image, "image", image);
    }

    static JsonObject updateProfile(JsonObject user, Map<String, String> p, String host) {
        String newPassword = p.getOrDefault("new_password", "");
        if (!newPassword.isEmpty()) {
            if (!str(user, "login_type").equals("0") || !str(user, "password").equals(p.get("old_password"))) {
                return answer(0, "The old password does not match");
            }
            user.addProperty("password", newPassword);
        }
        if (!p.getOrDefault("name", "").isEmpty()) user.addProperty("name", p.get("name"));
        if (p.getOrDefault("language_id", "").matches("[12]")) user.addProperty("language_id", p.get("language_id"));
        if (!p.getOrDefault("profile_picture", "").isEmpty()) {
            // URL-safe base64 of the photo
            String path = "/uploads/user_" + str(user, "user_id") + "_" + System.currentTimeMillis() + ".jpg";
            uploads.put(path, Base64.getUrlDecoder().decode(p.get("profile_picture")));
            user.addProperty("image", path);
        }
        return answer(1, "Profile updated", "result", list(profile(user, p.get("token"), host)));
    }

    static JsonObject feedback(JsonObject user, Map<String, String> p) {
        if (p.getOrDefault("message", "").isEmpty()) return answer(0, "Please enter a message");
        feedback.add(obj("user_id", str(user, "user_id"), "name", p.getOrDefault("name", ""), "email", p.getOrDefault("email", ""),
                "message", p.get("message"), "date", now()));
        return answer(1, "Submitted successfully");
    }

    // ---------------------------------------------------------------- trucks

    static JsonObject truckList(JsonObject user, Map<String, String> p, String host) {
        String lang = p.getOrDefault("language_id", "1"), search = p.getOrDefault("search", "").toLowerCase(Locale.ROOT);
        List<String> cuisines = Arrays.asList(p.getOrDefault("cusineid", "").split(","));
        double minRating = p.getOrDefault("rating", "").isEmpty() ? 0 : Double.parseDouble(p.get("rating"));
        List<JsonObject> found = sorted(p).stream()
                .filter(t -> search.isEmpty() || (texts(t, "name") + " " + texts(cuisine(t), "name")).toLowerCase(Locale.ROOT).contains(search))
                .filter(t -> cuisines.get(0).isEmpty() || cuisines.contains(str(t, "cuisine_id")))
                .filter(t -> minRating == 0 || average(t) >= minRating)
                .collect(Collectors.toList());
        JsonArray result = new JsonArray();
        for (JsonObject t : page(found, p)) result.add(truck(t, lang, p, host));
        return answer(result.size() > 0 ? 1 : 0, result.size() > 0 ? "Food trucks" : "No data found", "count", found.size(),
                "name", str(user, "name"), "email", str(user, "email"), "image", url(host, str(user, "image")),
                "notification_count", unread(user), "result", result);
    }

    static JsonObject truckMap(Map<String, String> p) {
        JsonArray result = new JsonArray();
        for (JsonObject t : sorted(p)) {
            result.add(obj("truck_id", str(t, "truck_id"), "truck_name", text(t, "name", "1"), "latitude", str(t, "latitude"),
                    "longitude", str(t, "longitude"), "distance", distance(t, p)));
        }
        return answer(result.size() > 0 ? 1 : 0, "Food trucks", "result", result);
    }

    static JsonObject truckDetail(JsonObject user, Map<String, String> p, String host) {
        JsonObject t = find(trucks, "truck_id", p.get("truck_id"));
        if (t == null) return answer(0, "No data found");
        String lang = p.getOrDefault("language_id", "1"), id = str(t, "truck_id");
        JsonObject detail = truck(t, lang, p, host);
        JsonObject cuisine = cuisine(t);
        detail.addProperty("vendor_id", str(t, "vendor_id"));
        detail.addProperty("cuisine_id", str(t, "cuisine_id"));
        detail.addProperty("cuisine_name", text(cuisine, "name", lang));
        detail.addProperty("foodtruck_image", url(host, str(t, "image")));
        detail.addProperty("is_rated", reviewed(user, id) ? 1 : 0);
        detail.addProperty("day_id", String.valueOf(LocalDate.now().getDayOfWeek().getValue()));
        JsonArray gallery = new JsonArray(), menu = new JsonArray(), truckReviews = new JsonArray(), days = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("gallery")) gallery.add(obj("image", url(host, e.getAsString())));
        for (JsonElement e : t.getAsJsonArray("menu")) menu.add(obj("image", url(host, e.getAsString())));
        for (JsonObject r : reviews) {
            if (!str(r, "truck_id").equals(id)) continue;
            JsonObject writer = find(users, "user_id", str(r, "user_id"));
            truckReviews.add(obj("id", str(r, "review_id"), "name", str(writer, "name"), "image", url(host, str(writer, "image")),
                    "comment", str(r, "comment"), "rating", str(r, "rating"), "duration", str(r, "date")));
        }
        JsonArray dayNames = seed.getAsJsonArray("days");
        for (int day = 1; day <= 7; day++) {
            JsonArray times = t.getAsJsonObject("timings").getAsJsonArray(String.valueOf(day));
            if (times == null) continue;
            days.add(obj("day_id", String.valueOf(day), "day_name", pick(dayNames.get(day - 1).getAsJsonArray(), lang),
                    "start_time", times.get(0).getAsString(), "end_time", times.get(1).getAsString()));
        }
        detail.add("truck_gallery", gallery);
        detail.add("truck_menu", menu);
        detail.add("truck_reviews", truckReviews);
        detail.add("all_days", days);
        return answer(1, "Food truck", "result", list(detail));
    }

    // The fields the list and the details share; open/closed from today's timings, server time.
    static JsonObject truck(JsonObject t, String lang, Map<String, String> p, String host) {
        JsonArray today = t.getAsJsonObject("timings").getAsJsonArray(String.valueOf(LocalDate.now().getDayOfWeek().getValue()));
        String open = today == null ? "" : today.get(0).getAsString(), close = today == null ? "" : today.get(1).getAsString();
        boolean isOpen = false;
        if (today != null && str(t, "status").equals("1")) {
            LocalTime now = LocalTime.now(), from = LocalTime.parse(open), to = LocalTime.parse(close);
            isOpen = from.isBefore(to) ? !now.isBefore(from) && now.isBefore(to) : !now.isBefore(from) || now.isBefore(to);
        }
        double average = average(t);
        return obj("truck_id", str(t, "truck_id"), "truck_name", text(t, "name", lang), "location", text(t, "location", lang),
                "foodtruck_img", url(host, str(t, "image")), "cuisine_img", url(host, str(cuisine(t), "icon")),
                "rating", average > 0 ? String.format(Locale.US, "%.1f", average) : "", "distance", distance(t, p),
                "latitude", str(t, "latitude"), "longitude", str(t, "longitude"), "truck_status", str(t, "status"),
                "open_close_status", isOpen ? "1" : "0", "today_open_time", open, "today_close_time", close);
    }

    // Latest first when asked, else nearest first when a location is given, else by id.
    static List<JsonObject> sorted(Map<String, String> p) {
        List<JsonObject> sorted = new ArrayList<>(trucks);
        if ("yes".equals(p.get("latest_first"))) {
            sorted.sort(Comparator.comparing((JsonObject t) -> str(t, "created")).reversed());
        } else if (!distance(sorted.get(0), p).isEmpty()) {   // a location was given
            sorted.sort(Comparator.comparingDouble(t -> Double.parseDouble(distance(t, p))));
        }
        return sorted;
    }

    // Miles from latitude/longitude (haversine), one decimal; "" without a location.
    static String distance(JsonObject t, Map<String, String> p) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(p.get("latitude"))), lat2 = Math.toRadians(Double.parseDouble(str(t, "latitude")));
            double dLat = lat2 - lat1, dLon = Math.toRadians(Double.parseDouble(str(t, "longitude")) - Double.parseDouble(p.get("longitude")));
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
            return String.format(Locale.US, "%.1f", 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
        } catch (NullPointerException | NumberFormatException e) {
            return "";
        }
    }

    static boolean reviewed(JsonObject user, String truckId) {
        return reviews.stream().anyMatch(r -> str(r, "truck_id").equals(truckId) && str(r, "user_id").equals(str(user, "user_id")));
    }

    static double average(JsonObject t) {
        return reviews.stream().filter(r -> str(r, "truck_id").equals(str(t, "truck_id")))
                .mapToDouble(r -> Double.parseDouble(str(r, "rating"))).average().orElse(0);
    }

    static JsonObject writeReview(JsonObject user, Map<String, String> p) {
        JsonObject t = find(trucks, "truck_id", p.get("truck_id"));
        String comment = p.getOrDefault("comment", "");
        float rating;
        try {
            rating = Float.parseFloat(p.get("rating"));
        } catch (NullPointerException | NumberFormatException e) {
            rating = 0;
        }
        if (t == null || comment.isEmpty() || rating <= 0 || rating > 5) return answer(-2, "Failed to submit");
        if (reviewed(user, str(t, "truck_id"))) {
            return answer(0, "You can review a truck only once");
        }
        JsonObject review = obj("review_id", String.valueOf(nextId(reviews, "review_id")), "truck_id", str(t, "truck_id"),
                "user_id", str(user, "user_id"), "rating", String.valueOf(rating), "comment", comment, "date", now());
        reviews.add(review);
        return answer(1, "Submitted successfully", "result", list(obj("review_id", str(review, "review_id"), "comment", comment,
                "rating", str(review, "rating"), "duration", str(review, "date"))));
    }

    static JsonObject cuisineList(Map<String, String> p, String host) {
        JsonArray result = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cuisines")) {
            JsonObject c = e.getAsJsonObject();
            result.add(obj("id", str(c, "id"), "cuisine_name", text(c, "name", p.getOrDefault("language_id", "1")), "cuisine_icon", url(host, str(c, "icon"))));
        }
        return answer(1, "Cuisines", "result", result);
    }

    static JsonObject banners(String host) {
        JsonArray truckBanners = new JsonArray(), others = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("banners").getAsJsonArray("truck")) {
            JsonObject b = e.getAsJsonObject();
            truckBanners.add(obj("truck_banner_id", str(b, "truck_banner_id"), "vendor_id", str(find(trucks, "truck_id", str(b, "truck_id")), "vendor_id"),
                    "truck_id", str(b, "truck_id"), "truck_banner", url(host, str(b, "image"))));
        }
        for (JsonElement e : seed.getAsJsonObject("banners").getAsJsonArray("third_party")) {
            JsonObject b = e.getAsJsonObject();
            others.add(obj("thirdparty_banner_id", str(b, "id"), "banner_url", str(b, "url"), "third_party_banner", url(host, str(b, "image"))));
        }
        return answer(1, "Banners", "result", list(obj("truck_banner", truckBanners, "third_party_banner", others)));
    }

    // ---------------------------------------------------------------- notifications, cms

    static JsonObject notificationList(JsonObject user, Map<String, String> p) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notifications")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparing((JsonObject n) -> str(n, "date")).reversed());
        JsonArray result = new JsonArray();
        for (JsonObject n : page(all, p)) {
            String id = str(n, "notification_id");
            result.add(obj("notification_id", id, "notification_title", str(n, "title"), "notification_message", str(n, "message"),
                    "is_read", readMarks.contains(readKey(user, id)) ? "1" : "0", "date", str(n, "date")));
        }
        return answer(result.size() > 0 ? 1 : 0, result.size() > 0 ? "Notifications" : "No data found", "count", all.size(),
                "notification_count", unread(user), "result", result);
    }

    static JsonObject updateNotification(JsonObject user, Map<String, String> p) {
        String id = p.getOrDefault("notification_id", "");
        if (find(seed.getAsJsonArray("notifications"), "notification_id", id) == null) return answer(0, "No such notification");
        readMarks.add(readKey(user, id));
        return answer(1, "Notification read", "result", list(obj("is_read", "1", "notification_count", unread(user))));
    }

    static String readKey(JsonObject user, String notificationId) {
        return str(user, "user_id") + ":" + notificationId;
    }

    static int unread(JsonObject user) {
        int count = 0;
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            if (!readMarks.contains(readKey(user, str(e.getAsJsonObject(), "notification_id")))) count++;
        }
        return count;
    }

    // The content goes out HTML-escaped: the CMS screen unescapes it (fromHtml) before showing it.
    static JsonObject cms(Map<String, String> p) {
        JsonArray page = seed.getAsJsonObject("cms").getAsJsonArray(p.getOrDefault("cms_id", ""));
        if (page == null) return answer(0, "No data found");
        String html = pick(page, p.get("language_id"));
        return answer(1, "Page", "result", list(obj("content", html.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))));
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject answer(int code, String message, Object... more) {
        JsonObject answer = obj("code", code, "message", message);
        JsonObject rest = obj(more);
        for (String key : rest.keySet()) answer.add(key, rest.get(key));
        return answer;
    }

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }

    static JsonArray list(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    static <T> List<T> page(List<T> all, Map<String, String> p) {
        int from = (Integer.parseInt(p.getOrDefault("page_no", "1")) - 1) * PAGE_SIZE;
        return from < 0 || from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    static JsonObject cuisine(JsonObject truck) {
        return find(seed.getAsJsonArray("cuisines"), "id", str(truck, "cuisine_id"));
    }

    static JsonObject find(Iterable<? extends JsonElement> items, String key, String value) {
        for (JsonElement e : items) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static JsonObject byEmail(String email) {
        return users.stream().filter(u -> str(u, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    static int nextId(List<JsonObject> items, String key) {
        return items.stream().mapToInt(o -> Integer.parseInt(str(o, key))).max().orElse(0) + 1;
    }

    static String str(JsonObject o, String key) {
        return o == null || !o.has(key) ? "" : o.get(key).getAsString();
    }

    // A seed text given as [English, Arabic]; language_id 2 picks Arabic.
    static String text(JsonObject o, String key, String lang) {
        return pick(o.getAsJsonArray(key), lang);
    }

    static String pick(JsonArray englishArabic, String lang) {
        return englishArabic.get("2".equals(lang) ? 1 : 0).getAsString();
    }

    static String texts(JsonObject o, String key) {
        return text(o, key, "1") + " " + text(o, key, "2");
    }

    // A stored image: "" none, a full URL, a served path, or the colour of a generated placeholder.
    static String url(String host, String image) {
        if (image.isEmpty() || image.startsWith("http")) return image;
        return host + (image.startsWith("/") ? image : "/img/" + image + ".png");
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // A plain solid-colour placeholder picture.
    static byte[] png(String colour) throws IOException {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(Integer.parseInt(colour, 16)));
        g.fillRect(0, 0, 240, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
