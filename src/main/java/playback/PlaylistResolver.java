package playback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.FutureTask;

/** Reads an m3u or pls playlist and gives the first stream address in it, or null. */
public final class PlaylistResolver {

    private PlaylistResolver() {
    }

    public static String resolve(String url, String type) {
        // The player service asks on the main thread, where Android refuses network calls: read on a worker and wait.
        FutureTask<String> reading = new FutureTask<>(() -> read(url, type));
        new Thread(reading, "PlaylistResolver").start();
        try {
            return reading.get();
        } catch (Exception e) {
            return null;
        }
    }

    private static String read(String url, String type) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (type.equals("pls")) {
                        // pls entries look like File1=http://host/stream
                        if (line.toLowerCase().startsWith("file") && line.contains("=")) {
                            return line.substring(line.indexOf('=') + 1).trim();
                        }
                    } else if (!line.isEmpty() && !line.startsWith("#")) {
                        return line;
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
