package model;

import java.io.Serializable;

/**
 * A station, or a podcast episode (then catId holds the podcast id and categoryName the podcast's
 * name), as the server's lists give it.
 */
public class RadioItem implements Serializable {
    public final String id;
    public final String catId;
    public final String title;
    public final String url;
    public final String image;
    public String averageRating;
    public String totalRate;
    public String totalViews;
    public final String categoryName;
    public final Boolean isPremium;
    public Boolean isFavourite;

    public RadioItem(String id, String catId, String title, String url, String image, String averageRating,
                     String totalRate, String totalViews, String categoryName, Boolean isPremium, Boolean isFavourite) {
        this.id = id;
        this.catId = catId;
        this.title = title;
        this.url = url;
        this.image = image;
        this.averageRating = averageRating;
        this.totalRate = totalRate;
        this.totalViews = totalViews;
        this.categoryName = categoryName;
        this.isPremium = isPremium;
        this.isFavourite = isFavourite;
    }
}
