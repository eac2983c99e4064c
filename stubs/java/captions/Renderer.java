// Stand-in for a media3 renderer internal: a renderer that takes messages addressed to it.
package captions;

import events.MessageEntry;

public interface Renderer {
    void handleMessage(long positionUs, MessageEntry entry);
}
