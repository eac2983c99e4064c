package model;

import java.io.Serializable;

/** A recording on the device (RecorderActivity's list): id, file path, file name, duration text and size in bytes. */
public class SongItem implements Serializable {
    public final String id;
    public final String uri;
    public final String title;
    public final String subtitle;
    public final long size;

    public SongItem(String id, String uri, String title, String subtitle, long size) {
        this.id = id;
        this.uri = uri;
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
    }
}
