package div.core;

import android.util.Log;

import java.io.IOException;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's client for its own server: posts the forms that ItemListener.buildRequestBody makes to
 * the API address and hands back the reply text; also the time and progress formatting that the
 * player and recorder screens use.
 */
public final class ApiClient {

    /**
     * The server's address, ending in "/". It is a setting: the system property "voxradio.server",
     * else this machine on port 8080; tests point it at the server they start.
     */
    public static String serverUrl = System.getProperty("voxradio.server", "http://127.0.0.1:8080/");

    public static final Random random = new Random();

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private ApiClient() {
    }

    /**
     * POSTs body to the API and returns the reply's text. A failed call returns "", which every
     * caller's JSON parse turns into its failure result.
     */
    public static String post(RequestBody body) {
        Request request = new Request.Builder().url(serverUrl + "api").post(body).build();
        try (Response response = client.newCall(request).execute()) {
            return response.body() != null ? response.body().string() : "";
        } catch (IOException e) {
            Log.e("ApiClient", "request failed", e);
            return "";
        }
    }

    /** Sends a request whose reply the caller does not need (the view count of a station). */
    public static String postRequest(RequestBody body) {
        return post(body);
    }

    /** A length in milliseconds as "m:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** A position as formatDuration gives it, with hours shown whenever the total has them. */
    public static String formatTime(long millis, long totalMillis) {
        String time = formatDuration(millis);
        return totalMillis >= 3600_000L && millis < 3600_000L ? "0:" + (time.length() < 5 ? "0" + time : time) : time;
    }

    /** How far position is through duration, in percent (0 when the duration is unknown). */
    public static int getProgress(long position, long duration) {
        if (duration <= 0) {
            return 0;
        }
        return (int) Math.max(0, Math.min(100, position * 100 / duration));
    }
}
