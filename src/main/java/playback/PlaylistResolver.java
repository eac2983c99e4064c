package playback;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.ResolvingDataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/** Plays an m3u or pls playlist as the first stream address in it. */
public final class PlaylistResolver {

    private PlaylistResolver() {
    }

    /**
     * Opens a playlist's address as the first stream it names. The playlist is read when the player opens the
     * source, on its loading thread, so the player service never waits on the network on the main thread; a
     * playlist that names no stream fails that load as a player error.
     */
    public static DataSource.Factory resolving(DataSource.Factory upstream, String type) {
        return new ResolvingDataSource.Factory(upstream, dataSpec -> {
            String streamUrl = read(dataSpec.uri.toString(), type);
            if (streamUrl == null) {
                throw new IOException("No stream address in " + dataSpec.uri);
            }
            return dataSpec.withUri(Uri.parse(streamUrl));
        });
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
