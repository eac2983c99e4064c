// Stand-in for a media3 internal: receives a message at a playback position.
package events;

public interface MessageListener {
    void onMessage(long positionUs, MessageEntry entry);
}
