package model;

import java.io.Serializable;

/**
 * A station, or a podcast episode (then categoryId holds the podcast id and categoryName the podcast's
 * name), as the server's lists give it.
 */
public class RadioItem implements Serializable {
    public final String id;
    public final String categoryId;
    public final String title;
    public final String streamUrl;
    public final String imageUrl;
    public String rating;
    public String totalRate;
    public String totalViews;
    public final String categoryName;
    public final Boolean isPremium;
    public Boolean favourite;
    // Rating counts and row state kept while a list shows the item
    public String likes = "0";
    public String unlikes = "0";
    public boolean selected;
    // The signed-in user's own rating of the item and its comment
    public String userRate = "0";
    public String userMessage = "";

    public RadioItem(String id, String categoryId, String title, String streamUrl, String imageUrl, String rating,
                     String totalRate, String totalViews, String categoryName, Boolean isPremium, Boolean favourite) {
        this.id = id;
        this.categoryId = categoryId;
        this.title = title;
        this.streamUrl = streamUrl;
        this.imageUrl = imageUrl;
        this.rating = rating;
        this.totalRate = totalRate;
        this.totalViews = totalViews;
        this.categoryName = categoryName;
        this.isPremium = isPremium;
        this.favourite = favourite;
    }
}
