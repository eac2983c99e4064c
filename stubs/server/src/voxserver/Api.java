// Stand-in for the app's server: the logic behind each request the app sends, over data seeded from data.json and kept in memory.
package voxserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Answers one request (its helper_name and keys) with the value that goes under "LANTEVIK_APP":
 * lists are arrays of items, an error or an action's outcome is a status row
 * {"success": "0" or "1", "MSG": ...}, and the home and search replies are objects of lists.
 */
final class Api {

    static final int PAGE_SIZE = 10;

    private final JsonObject app;
    private final List<JsonObject> categories;
    private final List<JsonObject> countries;
    private final List<JsonObject> stations;
    private final List<JsonObject> podcasts;
    private final List<JsonObject> episodes;
    private final List<JsonObject> banners;
    private final List<JsonObject> sections;
    private final List<JsonObject> users;
    private final List<JsonObject> notifications;
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> suggestions = new ArrayList<>();
    private final List<JsonObject> transactions = new ArrayList<>();
    /** user id -> favourite post ids */
    private final Map<String, Set<String>> favourites = new HashMap<>();
    /** post id -> (device id -> rate) */
    private final Map<String, Map<String, Integer>> ratings = new HashMap<>();
    /** post id -> (device id -> comment given with the rate) */
    private final Map<String, Map<String, String>> comments = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextId = 1000;

    Api(JsonObject data) {
        app = data.getAsJsonObject("app");
        categories = list(data, "categories");
        countries = list(data, "countries");
        stations = list(data, "stations");
        podcasts = list(data, "podcasts");
        episodes = list(data, "episodes");
        banners = list(data, "banners");
        sections = list(data, "home_sections");
        users = list(data, "users");
        notifications = list(data, "notifications");
    }

    private static List<JsonObject> list(JsonObject data, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (data.has(key)) {
            data.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    static JsonArray status(String success, String msg) {
        JsonObject row = new JsonObject();
        row.addProperty("success", success);
        row.addProperty("MSG", msg);
        JsonArray out = new JsonArray();
        out.add(row);
        return out;
    }

    private static JsonArray withStatus(JsonObject fields, String msg) {
        JsonArray out = status("1", msg);
        fields.entrySet().forEach(e -> out.get(0).getAsJsonObject().add(e.getKey(), e.getValue()));
        return out;
    }

    /** A request value as text: "" when absent or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int page(JsonObject request) {
        try {
            return Math.max(1, Integer.parseInt(str(request, "page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    /** Whether a name holds the search text, which the app sends URL-encoded (a space as %20); decoded as the app's server does. */
    private static boolean matches(String text, String search) {
        String decoded;
        try {
            decoded = URLDecoder.decode(search, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            decoded = search;
        }
        return decoded.isEmpty() || text.toLowerCase(Locale.ROOT).contains(decoded.toLowerCase(Locale.ROOT));
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> str(o, key).equals(value)).findFirst().orElse(null);
    }

    synchronized JsonElement answer(JsonObject q, byte[] image, String imageName, String host) {
        String userId = str(q, "user_id");
        int page = page(q);
        return switch (str(q, "helper_name")) {
            case "app_details" -> withStatus(app.deepCopy(), "");
            case "user_login" -> login(q, host);
            case "user_register" -> register(q, image, imageName, host);
            case "user_profile" -> profile(userId, host);
            case "account_delete" -> deleteAccount(userId);
            case "edit_profile" -> editProfile(q, host);
            case "user_images_update" -> updateImage(userId, image, imageName, host);
            case "forgot_pass" -> forgotPassword(str(q, "user_email"));
            case "get_notification" -> notifications(userId, page);
            case "remove_notification" -> removeNotification(str(q, "post_id"));
            case "post_report" -> report(q);
            case "get_rating" -> rating(str(q, "post_id"), str(q, "device_id"));
            case "post_rating" -> rate(q);
            case "get_home" -> home(userId, str(q, "radio_ids"), host);
            case "home_collections" -> collection(str(q, "id"), userId, host);
            case "favourite_post" -> favourite(str(q, "post_id"), userId);
            case "get_latest" -> radios(latest(), page, userId, host);
            case "get_trending_radio" -> radios(trending(), page, userId, host);
            case "get_recent_radio" -> radios(byIds(str(q, "radio_ids")), page, userId, host);
            case "cat_list" -> items(categories, "category_name", str(q, "search_text"), page);
            case "cou_list" -> items(countries, "countries_name", str(q, "search_text"), page);
            case "podcasts_list" -> items(podcasts, "podcast_name", str(q, "search_text"), page);
            case "single_radio" -> view(str(q, "radio_id"), userId, host);
            case "get_search_radio" -> radios(searchRadios(str(q, "search_text")), page, userId, host);
            case "post_suggest" -> suggest(q, image, imageName, host);
            case "get_search" -> search(str(q, "search_text"), userId, host);
            case "cou_radio" -> radios(filter(s -> str(s, "cou_id").equals(str(q, "cou_id"))), page, userId, host);
            case "cat_radio" -> radios(filter(s -> str(s, "cat_id").equals(str(q, "cat_id"))), page, userId, host);
            case "banner_radio" -> bannerRadios(str(q, "banner_id"), page, userId, host);
            case "get_favourite" -> userId.isEmpty() ? status("0", "Please login first")
                    : radios(filter(s -> favouritesOf(userId).contains(str(s, "id"))), page, userId, host);
            case "get_podcasts_by" -> episodes(str(q, "podcasts_id"), page, host);
            case "transaction" -> transaction(q);
            default -> status("0", "Unknown request");
        };
    }

    // ---- accounts

    private JsonObject userJson(JsonObject user, String host) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"user_id", "user_name", "user_email", "user_phone", "user_gender"}) {
            out.addProperty(key, str(user, key));
        }
        String image = str(user, "profile_img");
        out.addProperty("profile_img", image.isEmpty() || image.startsWith("http") ? image : host + "/upload/" + image);
        return out;
    }

    private static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private JsonArray login(JsonObject q, String host) {
        JsonObject user;
        if ("Google".equals(str(q, "type"))) {
            user = find(users, "auth_id", str(q, "auth_id"));
            if (user == null || str(q, "auth_id").isEmpty()) {
                return status("0", "Account not found");
            }
        } else {
            user = find(users, "user_email", str(q, "user_email"));
            if (user == null) {
                return status("0", "Email address not found");
            }
            if (!"Normal".equals(str(user, "type")) || !str(user, "user_password").equals(str(q, "user_password"))) {
                return status("0", "Invalid password");
            }
        }
        return withStatus(userJson(user, host), "Login successful");
    }

    private JsonArray register(JsonObject q, byte[] image, String imageName, String host) {
        String email = str(q, "user_email");
        String type = str(q, "type").isEmpty() ? "Normal" : str(q, "type");
        if ("Google".equals(type) && !str(q, "auth_id").isEmpty()) {
            // A Google account that registered before signs in again through the same request.
            JsonObject known = find(users, "auth_id", str(q, "auth_id"));
            if (known != null) {
                return withStatus(userJson(known, host), "Login successful");
            }
        }
        if (!validEmail(email)) {
            return status("0", "Invalid email format");
        }
        if (find(users, "user_email", email) != null) {
            return status("0", "Email address already used");
        }
        if ("Normal".equals(type) && str(q, "user_password").isEmpty()) {
            return status("0", "Password is required");
        }
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(nextId++));
        for (String key : new String[]{"user_name", "user_email", "user_phone", "user_gender", "user_password", "auth_id"}) {
            user.addProperty(key, str(q, key));
        }
        user.addProperty("type", type);
        user.addProperty("profile_img", keepImage(image, imageName, "user"));
        users.add(user);
        return withStatus(userJson(user, host), "Registration successful");
    }

    /** Stores an uploaded image under a new name and returns that name ("" when there is none). */
    private String keepImage(byte[] image, String imageName, String prefix) {
        if (image == null || image.length == 0) {
            return "";
        }
        String ext = imageName != null && imageName.contains(".") ? imageName.substring(imageName.lastIndexOf('.')) : ".jpg";
        String name = prefix + (nextId++) + ext;
        images.put(name, image);
        return name;
    }

    byte[] image(String name) {
        synchronized (this) {
            return images.get(name);
        }
    }

    private JsonArray profile(String userId, String host) {
        JsonObject user = find(users, "user_id", userId);
        return user == null ? status("0", "User not found") : withStatus(userJson(user, host), "");
    }

    private JsonArray deleteAccount(String userId) {
        JsonObject user = find(users, "user_id", userId);
        if (user == null) {
            return status("0", "User not found");
        }
        users.remove(user);
        favourites.remove(userId);
        return status("1", "Account deleted successfully");
    }

    private JsonArray editProfile(JsonObject q, String host) {
        JsonObject user = find(users, "user_id", str(q, "user_id"));
        if (user == null) {
            return status("0", "User not found");
        }
        String email = str(q, "user_email");
        if (!validEmail(email)) {
            return status("0", "Invalid email format");
        }
        JsonObject other = find(users, "user_email", email);
        if (other != null && other != user) {
            return status("0", "Email address already used");
        }
        user.addProperty("user_name", str(q, "user_name"));
        user.addProperty("user_email", email);
        user.addProperty("user_phone", str(q, "user_phone"));
        // An empty password field keeps the old password.
        if (!str(q, "user_password").isEmpty()) {
            user.addProperty("user_password", str(q, "user_password"));
        }
        return withStatus(userJson(user, host), "Profile updated successfully");
    }

    private JsonArray updateImage(String userId, byte[] image, String imageName, String host) {
        JsonObject user = find(users, "user_id", userId);
        if (user == null) {
            return status("0", "User not found");
        }
        if (image == null || image.length == 0) {
            return status("0", "No image uploaded");
        }
        images.remove(str(user, "profile_img"));
        user.addProperty("profile_img", keepImage(image, imageName, "user"));
        return withStatus(userJson(user, host), "Profile image updated");
    }

    private JsonArray forgotPassword(String email) {
        JsonObject user = find(users, "user_email", email);
        if (user == null || !"Normal".equals(str(user, "type"))) {
            return status("0", "Email address not found");
        }
        return status("1", "Password reset link sent to " + email);
    }

    // ---- notifications, reports, suggestions, ratings, transactions

    private JsonArray notifications(String userId, int page) {
        List<JsonObject> mine = notifications.stream()
                .filter(n -> str(n, "user_id").isEmpty() || str(n, "user_id").equals(userId))
                .sorted(Comparator.comparing((JsonObject n) -> Integer.parseInt(str(n, "id"))).reversed())
                .collect(Collectors.toList());
        JsonArray out = new JsonArray();
        for (JsonObject n : page(mine, page)) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "title", "msg", "date"}) {
                item.addProperty(key, str(n, key));
            }
            out.add(item);
        }
        return out;
    }

    private JsonArray removeNotification(String id) {
        JsonObject n = find(notifications, "id", id);
        if (n == null) {
            return status("0", "Notification not found");
        }
        notifications.remove(n);
        return status("1", "Notification removed");
    }

    private JsonArray report(JsonObject q) {
        if (str(q, "report_msg").isEmpty()) {
            return status("0", "Please enter a message");
        }
        JsonObject r = new JsonObject();
        for (String key : new String[]{"post_id", "user_id", "report_title", "report_msg"}) {
            r.addProperty(key, str(q, key));
        }
        reports.add(r);
        return status("1", "Report submitted successfully");
    }

    private JsonArray suggest(JsonObject q, byte[] image, String imageName, String host) {
        if (str(q, "suggest_title").isEmpty()) {
            return status("0", "Please enter a title");
        }
        JsonObject s = new JsonObject();
        for (String key : new String[]{"user_id", "suggest_title", "suggest_message"}) {
            s.addProperty(key, str(q, key));
        }
        String name = keepImage(image, imageName, "suggest");
        s.addProperty("suggest_image", name.isEmpty() ? "" : host + "/upload/" + name);
        suggestions.add(s);
        return status("1", "Thank you for your suggestion");
    }

    /** The average rate of a post, rounded to a whole number (the app parses it as an integer). */
    private String average(String postId) {
        Map<String, Integer> rates = ratings.getOrDefault(postId, Map.of());
        return String.valueOf(rates.isEmpty() ? 0 : Math.round(rates.values().stream().mapToInt(i -> i).average().orElse(0)));
    }

    private JsonArray rating(String postId, String deviceId) {
        JsonObject out = new JsonObject();
        out.addProperty("rate_avg", average(postId));
        out.addProperty("total_rate", String.valueOf(ratings.getOrDefault(postId, Map.of()).size()));
        out.addProperty("user_rate", String.valueOf(ratings.getOrDefault(postId, Map.of()).getOrDefault(deviceId, 0)));
        out.addProperty("user_msg", comments.getOrDefault(postId, Map.of()).getOrDefault(deviceId, ""));
        return withStatus(out, "");
    }

    private JsonArray rate(JsonObject q) {
        String postId = str(q, "post_id");
        int rate;
        try {
            rate = Integer.parseInt(str(q, "rate"));
        } catch (NumberFormatException e) {
            rate = 0;
        }
        if (rate < 1 || rate > 5) {
            return status("0", "Please select a rating");
        }
        if (find(stations, "id", postId) == null) {
            return status("0", "Radio not found");
        }
        // One rate and comment per device and post: rating again replaces the earlier ones.
        ratings.computeIfAbsent(postId, k -> new HashMap<>()).put(str(q, "device_id"), rate);
        comments.computeIfAbsent(postId, k -> new HashMap<>()).put(str(q, "device_id"), str(q, "message"));
        JsonObject out = new JsonObject();
        out.addProperty("rate_avg", average(postId));
        return withStatus(out, "Thank you for your rating");
    }

    private JsonArray transaction(JsonObject q) {
        if (str(q, "planId").isEmpty()) {
            return status("0", "Missing plan");
        }
        JsonObject t = new JsonObject();
        for (String key : new String[]{"planId", "planName", "planPrice", "planDuration", "planCurrencyCode", "user_id"}) {
            t.addProperty(key, str(q, key));
        }
        transactions.add(t);
        return status("1", "Payment recorded");
    }

    // ---- favourites and views

    private Set<String> favouritesOf(String userId) {
        return favourites.computeIfAbsent(userId, k -> {
            JsonObject user = find(users, "user_id", userId);
            Set<String> seeded = new LinkedHashSet<>();
            if (user != null && user.has("favourites")) {
                user.getAsJsonArray("favourites").forEach(e -> seeded.add(e.getAsString()));
            }
            return seeded;
        });
    }

    private JsonArray favourite(String postId, String userId) {
        if (find(users, "user_id", userId) == null) {
            return status("0", "Please login first");
        }
        Set<String> mine = favouritesOf(userId);
        if (mine.remove(postId)) {
            return status("1", "Removed from Favourite");
        }
        mine.add(postId);
        return status("1", "Added to Favourite");
    }

    private JsonArray view(String radioId, String userId, String host) {
        JsonObject station = find(stations, "id", radioId);
        if (station == null) {
            return status("0", "Radio not found");
        }
        station.addProperty("total_views", String.valueOf(Integer.parseInt(str(station, "total_views")) + 1));
        JsonArray out = new JsonArray();
        out.add(radioJson(station, userId, host));
        return out;
    }

    // ---- stations, lists and home

    /** The stream of a station: its format is "wav" unless the data asks for "m3u" or "pls". */
    private JsonObject radioJson(JsonObject s, String userId, String host) {
        JsonObject out = new JsonObject();
        String id = str(s, "id");
        JsonObject category = find(categories, "cid", str(s, "cat_id"));
        out.addProperty("id", id);
        out.addProperty("cat_id", str(s, "cat_id"));
        out.addProperty("radio_title", str(s, "radio_title"));
        out.addProperty("radio_url", host + "/stream/" + id + "." + (s.has("stream") ? str(s, "stream") : "wav"));
        out.addProperty("image", str(s, "image"));
        out.addProperty("averageRating", average(id));
        out.addProperty("totalRate", String.valueOf(ratings.getOrDefault(id, Map.of()).size()));
        out.addProperty("category_name", category == null ? "" : str(category, "category_name"));
        out.addProperty("total_views", str(s, "total_views"));
        out.addProperty("is_premium", s.has("is_premium") && s.get("is_premium").getAsBoolean());
        out.addProperty("is_favourite", !userId.isEmpty() && favouritesOf(userId).contains(id));
        return out;
    }

    private JsonArray radios(List<JsonObject> all, int page, String userId, String host) {
        JsonArray out = new JsonArray();
        page(all, page).forEach(s -> out.add(radioJson(s, userId, host)));
        return out;
    }

    private List<JsonObject> filter(Predicate<JsonObject> keep) {
        return stations.stream().filter(keep).collect(Collectors.toList());
    }

    private List<JsonObject> latest() {
        List<JsonObject> out = new ArrayList<>(stations);
        out.sort(Comparator.comparing((JsonObject s) -> Integer.parseInt(str(s, "id"))).reversed());
        return out;
    }

    private List<JsonObject> trending() {
        List<JsonObject> out = new ArrayList<>(stations);
        out.sort(Comparator.comparing((JsonObject s) -> Integer.parseInt(str(s, "total_views"))).reversed());
        return out;
    }

    /** Stations by a list of ids ("3,7,1" or any other separators), in the list's order. */
    private List<JsonObject> byIds(String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split("[^0-9A-Za-z_-]+")) {
            JsonObject s = find(stations, "id", id);
            if (s != null && !out.contains(s)) {
                out.add(s);
            }
        }
        return out;
    }

    private List<JsonObject> searchRadios(String text) {
        return filter(s -> {
            JsonObject category = find(categories, "cid", str(s, "cat_id"));
            return matches(str(s, "radio_title"), text) || category != null && matches(str(category, "category_name"), text);
        });
    }

    private JsonArray bannerRadios(String bannerId, int page, String userId, String host) {
        JsonObject banner = find(banners, "bid", bannerId);
        if (banner == null) {
            return status("0", "Banner not found");
        }
        return radios(byIds(str(banner, "radio_ids")), page, userId, host);
    }

    /** Categories, countries or podcasts in their list shape, searched by name and paged. */
    private static JsonArray items(List<JsonObject> all, String nameKey, String search, int page) {
        JsonArray out = new JsonArray();
        page(all.stream().filter(o -> matches(str(o, nameKey), search)).collect(Collectors.toList()), page)
                .forEach(o -> out.add(o.deepCopy()));
        return out;
    }

    private JsonArray episodes(String podcastId, int page, String host) {
        JsonObject podcast = find(podcasts, "pid", podcastId);
        if (podcast == null) {
            return status("0", "Podcast not found");
        }
        JsonArray out = new JsonArray();
        page(episodes.stream().filter(e -> str(e, "podcast_id").equals(podcastId)).collect(Collectors.toList()), page).forEach(e -> {
            JsonObject item = new JsonObject();
            item.addProperty("id", str(e, "id"));
            item.addProperty("podcast_id", podcastId);
            item.addProperty("episode_title", str(e, "episode_title"));
            item.addProperty("episode_url", host + "/stream/e" + str(e, "id") + ".wav");
            item.addProperty("podcast_name", str(podcast, "podcast_name"));
            item.addProperty("podcast_image", str(podcast, "podcast_image"));
            out.add(item);
        });
        return out;
    }

    /** The {post_id, post_title, post_image} shape that home sections and search use. */
    private static JsonObject post(JsonObject o, String idKey, String nameKey, String imageKey) {
        JsonObject out = new JsonObject();
        out.addProperty("post_id", str(o, idKey));
        out.addProperty("post_title", str(o, nameKey));
        out.addProperty("post_image", str(o, imageKey));
        return out;
    }

    private JsonArray posts(List<JsonObject> list, String idKey, String nameKey, String imageKey) {
        JsonArray out = new JsonArray();
        list.forEach(o -> out.add(post(o, idKey, nameKey, imageKey)));
        return out;
    }

    /** The items a home section names by id, in the section's own type. */
    private List<JsonObject> sectionItems(JsonObject section) {
        List<JsonObject> source = switch (str(section, "home_type")) {
            case "category" -> categories;
            case "countries" -> countries;
            case "podcasts" -> podcasts;
            case "radio" -> stations;
            default -> List.of();
        };
        String idKey = switch (str(section, "home_type")) {
            case "category", "countries" -> "cid";
            case "podcasts" -> "pid";
            default -> "id";
        };
        List<JsonObject> out = new ArrayList<>();
        section.getAsJsonArray("items").forEach(e -> {
            JsonObject o = find(source, idKey, e.getAsString());
            if (o != null) {
                out.add(o);
            }
        });
        return out;
    }

    private JsonObject home(String userId, String radioIds, String host) {
        JsonObject out = new JsonObject();
        JsonArray slider = new JsonArray();
        banners.forEach(b -> {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"bid", "banner_title", "banner_info", "banner_image"}) {
                item.addProperty(key, str(b, key));
            }
            slider.add(item);
        });
        out.add("slider", slider);
        out.add("recently_radio", radios(byIds(radioIds), 1, userId, host));
        out.add("latest_radio", radios(latest(), 1, userId, host));
        out.add("trending_radio", radios(trending(), 1, userId, host));
        JsonArray homeSections = new JsonArray();
        for (JsonObject section : sections) {
            JsonObject item = new JsonObject();
            item.addProperty("home_id", str(section, "home_id"));
            item.addProperty("home_title", str(section, "home_title"));
            item.addProperty("home_type", str(section, "home_type"));
            List<JsonObject> content = sectionItems(section);
            item.add("home_content", switch (str(section, "home_type")) {
                case "category" -> posts(content, "cid", "category_name", "category_image");
                case "countries" -> posts(content, "cid", "countries_name", "countries_image");
                case "podcasts" -> posts(content, "pid", "podcast_name", "podcast_image");
                default -> radios(content, 1, userId, host);
            });
            homeSections.add(item);
        }
        out.add("home_sections", homeSections);
        return out;
    }

    /** A home section's whole content, in the list shape of its type (the "see all" screens). */
    private JsonArray collection(String sectionId, String userId, String host) {
        JsonObject section = find(sections, "home_id", sectionId);
        if (section == null) {
            return status("0", "Section not found");
        }
        List<JsonObject> content = sectionItems(section);
        if ("radio".equals(str(section, "home_type"))) {
            JsonArray out = new JsonArray();
            content.forEach(s -> out.add(radioJson(s, userId, host)));
            return out;
        }
        JsonArray out = new JsonArray();
        content.forEach(o -> out.add(o.deepCopy()));
        return out;
    }

    private JsonObject search(String text, String userId, String host) {
        JsonObject out = new JsonObject();
        JsonArray radios = new JsonArray();
        searchRadios(text).forEach(s -> radios.add(radioJson(s, userId, host)));
        out.add("radio_list", radios);
        out.add("category_list", posts(categories.stream().filter(o -> matches(str(o, "category_name"), text)).collect(Collectors.toList()),
                "cid", "category_name", "category_image"));
        out.add("countries_list", posts(countries.stream().filter(o -> matches(str(o, "countries_name"), text)).collect(Collectors.toList()),
                "cid", "countries_name", "countries_image"));
        out.add("podcasts_list", posts(podcasts.stream().filter(o -> matches(str(o, "podcast_name"), text)).collect(Collectors.toList()),
                "pid", "podcast_name", "podcast_image"));
        return out;
    }

    // ---- streams

    /** A stream key is a station id, or "e" and an episode id. */
    synchronized boolean hasStream(String key) {
        return find(stations, "id", key) != null
                || key.startsWith("e") && find(episodes, "id", key.substring(1)) != null;
    }

    /** Each stream gets its own pitch: semitones up from 220 Hz by its place in the data. */
    synchronized double pitch(String key) {
        int index = key.startsWith("e") ? stations.size() + episodes.indexOf(find(episodes, "id", key.substring(1)))
                : stations.indexOf(find(stations, "id", key));
        return 220.0 * Math.pow(2, (index % 24) / 12.0);
    }
}
