// Stand-in for a media3 internal: hands one player message to every renderer of a player.
package captions;

import events.MessageEntry;

public final class ChunkSink {
    private ChunkSink() {
    }

    public static void consume(long positionUs, MessageEntry entry, Renderer[] renderers) {
        for (Renderer renderer : renderers) {
            if (renderer != null) {
                renderer.handleMessage(positionUs, entry);
            }
        }
    }
}
