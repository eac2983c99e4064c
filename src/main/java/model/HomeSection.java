package model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One row of the home screen. isServerSection is true for the sections the server defines (they
 * have an id and a "more" page); type picks the row's layout and which list holds its items.
 */
public class HomeSection implements Serializable {
    public final String id;
    public final Boolean isServerSection;
    public final String title;
    public final String type;
    public final ArrayList<BannerItem> banners = new ArrayList<>();
    public final ArrayList<RadioItem> recentRadios = new ArrayList<>();
    public final ArrayList<RadioItem> radios = new ArrayList<>();
    public final ArrayList<RadioItem> trendingRadios = new ArrayList<>();
    public final ArrayList<CategoryItem> categories = new ArrayList<>();
    public final ArrayList<CountryItem> countries = new ArrayList<>();
    public final ArrayList<PodcastItem> podcasts = new ArrayList<>();

    public HomeSection(String id, Boolean isServerSection, String title, String type) {
        this.id = id;
        this.isServerSection = isServerSection;
        this.title = title;
        this.type = type;
    }
}
