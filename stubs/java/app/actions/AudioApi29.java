// Stand-in for media3's API 29 audio-attributes helper: allows capture by all apps (the platform default).
package app.actions;

public final class AudioApi29 {
    private AudioApi29() {
    }

    public static void applyApi29(android.media.AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(android.media.AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }
}
