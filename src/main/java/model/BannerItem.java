package model;

import java.io.Serializable;

/** A home-screen banner: opens the stations of banner id. */
public class BannerItem implements Serializable {
    public final String id;
    public final String title;
    public final String info;
    public final String image;

    public BannerItem(String id, String title, String info, String image) {
        this.id = id;
        this.title = title;
        this.info = info;
        this.image = image;
    }
}
