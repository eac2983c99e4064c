// Stand-in for the app's server: answers the app's multipart API requests from data.json and streams a computed tone per station.
package voxserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The HTTP side: POST /api takes the app's form (part "json" = Base64 JSON, optional part
 * "image_data") and answers {"LANTEVIK_APP": ...}; GET /stream/KEY.wav|.m3u|.pls serves a
 * generated tone or a playlist pointing at it; GET /upload/NAME serves uploaded images.
 */
public final class Main {

    private Main() {
    }

    public static void main(String[] args) throws IOException {
        // The port: the first argument, else the system property voxserver.port, else 8080.
        HttpServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("voxserver.port", "8080")));
        System.out.println("voxserver listening on http://127.0.0.1:" + server.getAddress().getPort() + "/api");
    }

    /** Starts the server on port (0 picks a free one); stop it with server.stop(0). */
    public static HttpServer start(int port) throws IOException {
        Api api = new Api(JsonParser.parseString(Files.readString(dataFile())).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api", ex -> handle(ex, () -> api(api, ex)));
        server.createContext("/stream/", ex -> handle(ex, () -> stream(api, ex)));
        server.createContext("/upload/", ex -> handle(ex, () -> {
            byte[] image = api.image(ex.getRequestURI().getPath().substring("/upload/".length()));
            if (image == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "image/*", image);
            }
        }));
        // Daemon workers: a test's server.stop(0) leaves nothing that holds the JVM open.
        server.setExecutor(Executors.newCachedThreadPool(job -> {
            Thread thread = new Thread(job, "voxserver");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    /** The data file: system property voxserver.data, else stubs/server/data.json or data.json under the working directory. */
    static Path dataFile() {
        String set = System.getProperty("voxserver.data");
        if (set != null) {
            return Paths.get(set);
        }
        Path beside = Paths.get("stubs", "server", "data.json");
        return Files.exists(beside) ? beside : Paths.get("data.json");
    }

    interface Job {
        void run() throws IOException;
    }

    private static void handle(HttpExchange ex, Job job) throws IOException {
        try {
            job.run();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void api(Api api, HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        parseMultipart(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes(), parts, names);
        JsonObject reply = new JsonObject();
        byte[] json = parts.get("json");
        if (json == null) {
            reply.add("LANTEVIK_APP", Api.status("0", "Missing json part"));
        } else {
            // The app sends MIME Base64 (76-character lines): drop the line breaks before decoding.
            String text = new String(json, StandardCharsets.US_ASCII).replaceAll("\\s", "");
            JsonObject request = JsonParser.parseString(new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8)).getAsJsonObject();
            reply.add("LANTEVIK_APP", api.answer(request, parts.get("image_data"), names.get("image_data"), host(ex)));
        }
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** http://host:port as the client reached us, so links work on any port. */
    static String host(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
    }

    /** Splits a multipart/form-data body into its parts, by the name of each. */
    static void parseMultipart(String contentType, byte[] body, Map<String, byte[]> parts, Map<String, String> fileNames) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            if (name != null) {
                // The part's content ends with the CRLF that precedes the next delimiter.
                byte[] content = new byte[Math.max(0, next - 2 - (headersEnd + 4))];
                System.arraycopy(body, headersEnd + 4, content, 0, content.length);
                parts.put(name, content);
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    fileNames.put(name, fileName);
                }
            }
            start = next;
        }
    }

    private static String attribute(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** /stream/KEY.EXT: a WAV tone whose pitch depends on KEY, or an m3u / pls playlist of it. */
    private static void stream(Api api, HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/stream/".length());
        int dot = file.lastIndexOf('.');
        String key = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        if (!api.hasStream(key)) {
            send(ex, 404, "text/plain", "no such stream".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String wav = host(ex) + "/stream/" + key + ".wav";
        switch (ext) {
            case "wav" -> send(ex, 200, "audio/wav", tone(api.pitch(key), 3));
            case "m3u" -> send(ex, 200, "audio/x-mpegurl", ("#EXTM3U\n#EXTINF:-1," + key + "\n" + wav + "\n").getBytes(StandardCharsets.UTF_8));
            case "pls" -> send(ex, 200, "audio/x-scpls", ("[playlist]\nNumberOfEntries=1\nFile1=" + wav
                    + "\nTitle1=" + key + "\nLength1=-1\nVersion=2\n").getBytes(StandardCharsets.UTF_8));
            default -> send(ex, 404, "text/plain", "unknown format".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A mono 16-bit PCM WAV of a sine tone at hz, seconds long, with short fades at both ends. */
    static byte[] tone(double hz, int seconds) {
        int rate = 22050;
        int samples = rate * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples * 2, 4);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16, 4);
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, rate, 4);
        writeInt(out, rate * 2, 4);
        writeInt(out, 2, 2);
        writeInt(out, 16, 2);
        writeAscii(out, "data");
        writeInt(out, samples * 2, 4);
        int fade = rate / 20;
        for (int i = 0; i < samples; i++) {
            double gain = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
            writeInt(out, (int) Math.round(Math.sin(2 * Math.PI * hz * i / rate) * 12000 * gain), 2);
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
