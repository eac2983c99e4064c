package model;

import java.io.Serializable;

/** An entry of the server's Podcast lists: id, name and image URL. */
public class PodcastItem implements Serializable {
    public final String id;
    public final String name;
    public final String image;

    public PodcastItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }
}
