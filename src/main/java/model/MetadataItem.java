package model;

import android.graphics.Bitmap;

/** The stream's current title and artist with its artwork, posted (sticky) by PlayerService; empty when none. */
public class MetadataItem {
    public final String name;
    public final String description;
    public final Bitmap artwork;

    public MetadataItem(String name, String description, Bitmap artwork) {
        this.name = name;
        this.description = description;
        this.artwork = artwork;
    }
}
