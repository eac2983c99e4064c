package voxserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in server over HTTP: the app's multipart form in, LANTEVIK_APP replies out. */
public class ServerTest {

    private static HttpServer server;
    private static final OkHttpClient client = new OkHttpClient();

    @BeforeClass
    public static void startServer() throws Exception {
        server = Main.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Posts the keys as the app does (Base64 with line breaks in part "json") and returns LANTEVIK_APP. */
    private static JsonElement post(String... keysAndValues) throws Exception {
        JsonObject json = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        String encoded = Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(json.toString().getBytes(StandardCharsets.UTF_8)) + "\n";
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("json", encoded).build();
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/api").post(body).build();
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("LANTEVIK_APP");
        }
    }

    private static JsonObject row(JsonElement reply) {
        return reply.getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void loginChecksThePassword() throws Exception {
        JsonObject wrong = row(post("helper_name", "user_login", "user_email", "demo@radio.example", "user_password", "nope", "type", "Normal"));
        assertEquals("0", wrong.get("success").getAsString());
        assertEquals("Invalid password", wrong.get("MSG").getAsString());

        JsonObject right = row(post("helper_name", "user_login", "user_email", "demo@radio.example", "user_password", "demo1234", "type", "Normal"));
        assertEquals("1", right.get("success").getAsString());
        assertEquals("1", right.get("user_id").getAsString());
        assertEquals("Demo Listener", right.get("user_name").getAsString());
    }

    @Test
    public void listsArePagedAndSearched() throws Exception {
        assertEquals(10, post("helper_name", "cat_list", "page", "1", "search_text", "").getAsJsonArray().size());
        assertEquals(2, post("helper_name", "cat_list", "page", "2", "search_text", "").getAsJsonArray().size());
        assertEquals(0, post("helper_name", "cat_list", "page", "3", "search_text", "").getAsJsonArray().size());
        JsonArray found = post("helper_name", "cat_list", "page", "1", "search_text", "ROCK").getAsJsonArray();
        assertEquals(1, found.size());
        assertEquals("Rock", found.get(0).getAsJsonObject().get("category_name").getAsString());
    }

    @Test
    public void favouritesToggleForTheirUser() throws Exception {
        assertEquals("Added to Favourite", row(post("helper_name", "favourite_post", "post_id", "9", "user_id", "1")).get("MSG").getAsString());
        JsonArray favourites = post("helper_name", "get_favourite", "page", "1", "user_id", "1", "type", "radio").getAsJsonArray();
        assertTrue(favourites.toString().contains("\"id\":\"9\""));
        assertTrue(favourites.get(0).getAsJsonObject().get("is_favourite").getAsBoolean());
        assertEquals("Removed from Favourite", row(post("helper_name", "favourite_post", "post_id", "9", "user_id", "1")).get("MSG").getAsString());
        assertEquals("0", row(post("helper_name", "favourite_post", "post_id", "9", "user_id", "")).get("success").getAsString());
    }
}
