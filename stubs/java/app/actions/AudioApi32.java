// Stand-in for media3's API 32 audio-attributes helper: automatic spatialization (the platform default).
package app.actions;

public final class AudioApi32 {
    private AudioApi32() {
    }

    public static void applyApi32(android.media.AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(android.media.AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }
}
