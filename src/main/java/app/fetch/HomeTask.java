/*
 * Sends the request in body through ApiClient.post, parses the JSON reply into an ordered list of
 * HomeSection objects, and hands the outcome to a HomeListener. The mode set at construction picks
 * the parse. Mode 0 reads the home screen layout: banners, recent, latest and trending radios,
 * then server-defined sections. Any other mode reads flat radio, category, country and podcast
 * lists. The caller must assign view, body and sections before the task runs, because convert
 * appends to sections and dispatch reads it. The convert methods return the text "1" or "0".
 */
package app.fetch;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import div.core.ApiClient;
import div.core.VariableBinder;
import listeners.HomeListener;
import model.BannerItem;
import model.CategoryItem;
import model.CountryItem;
import model.HomeSection;
import model.PodcastItem;
import model.RadioItem;

public final class HomeTask extends VariableBinder {

    /**
     * Request payload sent unchanged by either parse path; neither path builds one, so it must be
     * set before the task runs.
     */
    public RequestBody body;
    public HomeListener view;
    /**
     * Output list shared with the caller. It is never created here, so it must be non-null before
     * convert. Sections are appended in parse order with no clearing, so entries from an earlier
     * run remain if the same list is reused.
     */
    public ArrayList<HomeSection> sections;
    /**
     * Assigned only by the array-shaped reply branch of convertHome, to that reply's MSG text;
     * every other path leaves it as the caller left it, null unless set.
     */
    public String message;
    /**
     * Fixed at construction; 0 selects convertHome and every other value selects convertMore.
     */
    public final int mode;

    // mode 0 loads the home screen, any other value loads the lists
    public HomeTask(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final Object convert(Object obj) {
        // Delegates to the parse method for the mode and returns its text result: "1" when a reply
        // was parsed, "0" when the request or the parse failed.
        return switch (mode) {
            case 0 -> convertHome((String) obj);
            default -> convertMore((String) obj);
        };
    }

    @Override
    public final void onPreExecute() {
        // Both branches call onStart, so the listener is notified the same way whatever the mode.
        switch (mode) {
            case 0 -> view.onStart();
            default -> view.onStart();
        }
    }

    @Override
    public final void dispatch(Object obj) {
        // Forwards the result string with message and the shared sections. On a "0" result,
        // sections may still hold entries added before the failure.
        switch (mode) {
            case 0 -> view.onHomeLoaded((String) obj, message, sections);
            default -> view.onHomeLoaded((String) obj, message, sections);
        }
    }

    // mode 0
    private String convertHome(String s) {
        JSONObject object;
        // A failed request, or a reply that is not a JSON object, ends here with "0" and no
        // sections added.
        try {
            object = new JSONObject(ApiClient.post(body));
        } catch (Exception ex) {
            return "0";
        }
        try {
            // Object-shaped wrapper. Any missing key, wrong type or bad item below throws and
            // jumps to the array-form fallback, leaving already-added sections in place.
            JSONObject mainJson = object.getJSONObject("LANTEVIK_APP");
            // The banner section is added even when the slider array is empty, unlike the three
            // radio sections below, which are skipped when their arrays are empty.
            if (mainJson.has("slider")) {
                JSONArray array1 = mainJson.getJSONArray("slider");
                HomeSection section = new HomeSection("", Boolean.FALSE, "Home Banners", "slider");
                ArrayList<BannerItem> itemmodels = new ArrayList<>();
                for (int i = 0; i < array1.length(); i++) {
                    JSONObject getdeta = array1.getJSONObject(i);
                    String bid = getdeta.getString("bid");
                    String banner_title = getdeta.getString("banner_title");
                    String banner_info = getdeta.getString("banner_info");
                    String banner_image = getdeta.getString("banner_image");
                    // Spaces are encoded and an empty value becomes the literal text "null": "top
                    // banner.jpg" becomes "top%20banner.jpg", and "" becomes "null". The same rule
                    // is applied to banner_image, image and post_image everywhere in this class,
                    // but never to radio_url.
                    banner_image = banner_image.replace(" ", "%20");
                    String banner_image1 = banner_image.isEmpty() ? "null" : banner_image;
                    itemmodels.add(new BannerItem(bid, banner_title, banner_info, banner_image1));
                }
                section.banners.addAll(itemmodels);
                sections.add(section);
            }
            if (mainJson.has("recently_radio")) {
                JSONArray array2 = mainJson.getJSONArray("recently_radio");
                if (array2.length() > 0) {
                    HomeSection section = new HomeSection("", Boolean.FALSE, "Recently Played", "recent");
                    ArrayList<RadioItem> itemmodels = new ArrayList<>();
                    for (int i = 0; i < array2.length(); i++) {
                        JSONObject getdeta = array2.getJSONObject(i);
                        String id = getdeta.getString("id");
                        String catid = getdeta.getString("cat_id");
                        String postid = getdeta.getString("radio_title");
                        String imageurl = getdeta.getString("radio_url");
                        String image = getdeta.getString("image");
                        image = image.replace(" ", "%20");
                        String image1 = image.isEmpty() ? "null" : image;
                        String averageRating = getdeta.getString("averageRating");
                        String totalRate = getdeta.getString("totalRate");
                        String categoryName = getdeta.getString("category_name");
                        String totalViews = getdeta.getString("total_views");
                        // org.json getBoolean accepts a JSON boolean or the strings "true"/"false"
                        // in any case; anything else throws and abandons the whole object-shaped
                        // parse.
                        boolean isPremium = getdeta.getBoolean("is_premium");
                        boolean isFavourite = getdeta.getBoolean("is_favourite");
                        // Arguments go in the order id, cat_id, radio_title, radio_url, encoded
                        // image, averageRating, totalRate, total_views, category_name, then the
                        // premium and favourite flags; every RadioItem built in this class uses
                        // this order.
                        itemmodels.add(new RadioItem(
                                id,
                                catid,
                                postid,
                                imageurl, image1,
                                averageRating,
                                totalRate, totalViews, categoryName, isPremium, isFavourite));
                    }
                    section.recentRadios.addAll(itemmodels);
                    sections.add(section);
                }
            }
            if (mainJson.has("latest_radio")) {
                JSONArray array3 = mainJson.getJSONArray("latest_radio");
                if (array3.length() > 0) {
                    // Fixed sections use an empty id and FALSE as their first two constructor
                    // arguments. Server-defined sections below use home_id and TRUE, so the two
                    // kinds differ in both fields.
                    HomeSection section = new HomeSection("", Boolean.FALSE, "latest radio", "latest");
                    ArrayList<RadioItem> itemmodels = new ArrayList<>();
                    for (int i = 0; i < array3.length(); i++) {
                        JSONObject getdeta = array3.getJSONObject(i);
                        String id = getdeta.getString("id");
                        String catid = getdeta.getString("cat_id");
                        String postid = getdeta.getString("radio_title");
                        String imageurl = getdeta.getString("radio_url");
                        String image = getdeta.getString("image");
                        image = image.replace(" ", "%20");
                        String image1 = image.isEmpty() ? "null" : image;
                        String averageRating = getdeta.getString("averageRating");
                        String totalRate = getdeta.getString("totalRate");
                        String categoryName = getdeta.getString("category_name");
                        String totalViews = getdeta.getString("total_views");
                        boolean isPremium = getdeta.getBoolean("is_premium");
                        boolean isFavourite = getdeta.getBoolean("is_favourite");
                        itemmodels.add(new RadioItem(
                                id,
                                catid,
                                postid,
                                imageurl, image1,
                                averageRating,
                                totalRate, totalViews, categoryName, isPremium, isFavourite));
                    }
                    section.radios.addAll(itemmodels);
                    sections.add(section);
                }
            }
            if (mainJson.has("trending_radio")) {
                JSONArray array2 = mainJson.getJSONArray("trending_radio");
                if (array2.length() > 0) {
                    HomeSection section = new HomeSection("", Boolean.FALSE, "Trending Radio", "trending");
                    ArrayList<RadioItem> itemmodels = new ArrayList<>();
                    for (int i = 0; i < array2.length(); i++) {
                        JSONObject getdeta = array2.getJSONObject(i);
                        String id = getdeta.getString("id");
                        String catid = getdeta.getString("cat_id");
                        String postid = getdeta.getString("radio_title");
                        String imageurl = getdeta.getString("radio_url");
                        String image = getdeta.getString("image");
                        image = image.replace(" ", "%20");
                        String image1 = image.isEmpty() ? "null" : image;
                        String averageRating = getdeta.getString("averageRating");
                        String totalRate = getdeta.getString("totalRate");
                        String categoryName = getdeta.getString("category_name");
                        String totalViews = getdeta.getString("total_views");
                        boolean isPremium = getdeta.getBoolean("is_premium");
                        boolean isFavourite = getdeta.getBoolean("is_favourite");
                        itemmodels.add(new RadioItem(
                                id,
                                catid,
                                postid,
                                imageurl, image1,
                                averageRating,
                                totalRate, totalViews, categoryName, isPremium, isFavourite));
                    }
                    section.trendingRadios.addAll(itemmodels);
                    sections.add(section);
                }
            }
            // Server-defined sections are appended after the fixed ones, in the order the server
            // lists them. A home_content item lacking the keys its home_type branch reads throws
            // and ends the object-shaped parse.
            if (mainJson.has("home_sections")) {
                JSONArray array1 = mainJson.getJSONArray("home_sections");
                for (int p = 0; p < array1.length(); p++) {
                    JSONObject getdeta = array1.getJSONObject(p);
                    String homeId = getdeta.getString("home_id");
                    String homeTitle = getdeta.getString("home_title");
                    String homeType = getdeta.getString("home_type");

                    // home_id and home_title come straight from the server, and the home_type
                    // string is kept on the section as given, including types no branch below
                    // handles.
                    HomeSection section = new HomeSection(homeId, Boolean.TRUE, homeTitle, homeType);
                    JSONArray homeContent = getdeta.getJSONArray("home_content");

                    // Maps home_type to a branch: "category" 0, "countries" 1, "podcasts" 2,
                    // "radio" 3. Any other type stays -1, so its section is still added at the end
                    // of the loop but carries no items.
                    int homeType1 = -1;
                    switch (homeType) {
                        case "category" -> homeType1 = 0;
                        case "countries" -> homeType1 = 1;
                        case "podcasts" -> homeType1 = 2;
                        case "radio" -> homeType1 = 3;
                        default -> {
                        }
                    }
                    // Category, country and podcast items share the post_id, post_title,
                    // post_image shape and differ only in the item class built and the section
                    // list they fill.
                    if (homeType1 == 0) {
                        ArrayList<CategoryItem> itemmodels = new ArrayList<>();
                        for (int i = 0; i < homeContent.length(); i++) {
                            JSONObject getdeta1 = homeContent.getJSONObject(i);
                            String postid = getdeta1.getString("post_id");
                            String posttitle = getdeta1.getString("post_title");
                            String imageurl = getdeta1.getString("post_image");
                            imageurl = imageurl.replace(" ", "%20");
                            imageurl = imageurl.isEmpty() ? "null" : imageurl;
                            itemmodels.add(new CategoryItem(postid, posttitle, imageurl));
                        }
                        section.categories.addAll(itemmodels);
                    } else if (homeType1 == 1) {
                        ArrayList<CountryItem> itemmodels = new ArrayList<>();
                        for (int i = 0; i < homeContent.length(); i++) {
                            JSONObject getdeta1 = homeContent.getJSONObject(i);
                            String postid = getdeta1.getString("post_id");
                            String posttitle = getdeta1.getString("post_title");
                            String imageurl = getdeta1.getString("post_image");
                            imageurl = imageurl.replace(" ", "%20");
                            imageurl = imageurl.isEmpty() ? "null" : imageurl;
                            itemmodels.add(new CountryItem(postid, posttitle, imageurl));
                        }
                        section.countries.addAll(itemmodels);
                    } else if (homeType1 == 2) {
                        ArrayList<PodcastItem> itemmodels = new ArrayList<>();
                        for (int i = 0; i < homeContent.length(); i++) {
                            JSONObject getdeta1 = homeContent.getJSONObject(i);
                            String postid = getdeta1.getString("post_id");
                            String posttitle = getdeta1.getString("post_title");
                            String imageurl = getdeta1.getString("post_image");
                            imageurl = imageurl.replace(" ", "%20");
                            imageurl = imageurl.isEmpty() ? "null" : imageurl;
                            itemmodels.add(new PodcastItem(postid, posttitle, imageurl));
                        }
                        section.podcasts.addAll(itemmodels);
                    } else if (homeType1 == 3) {
                        // Radio items here read the same fields as the fixed radio sections and
                        // fill the radios list, the same list the latest section uses.
                        ArrayList<RadioItem> itemmodels = new ArrayList<>();
                        for (int i = 0; i < homeContent.length(); i++) {
                            JSONObject getdeta1 = homeContent.getJSONObject(i);
                            String id = getdeta1.getString("id");
                            String catid = getdeta1.getString("cat_id");
                            String postid = getdeta1.getString("radio_title");
                            String imageurl = getdeta1.getString("radio_url");
                            String image = getdeta1.getString("image");
                            image = image.replace(" ", "%20");
                            String image1 = image.isEmpty() ? "null" : image;
                            String averageRating = getdeta1.getString("averageRating");
                            String totalRate = getdeta1.getString("totalRate");
                            String categoryName = getdeta1.getString("category_name");
                            String totalViews = getdeta1.getString("total_views");
                            boolean isPremium = getdeta1.getBoolean("is_premium");
                            boolean isFavourite = getdeta1.getBoolean("is_favourite");
                            itemmodels.add(new RadioItem(
                                    id,
                                    catid,
                                    postid,
                                    imageurl, image1,
                                    averageRating,
                                    totalRate, totalViews, categoryName, isPremium, isFavourite));
                        }
                        section.radios.addAll(itemmodels);
                    }
                    sections.add(section);
                }
            }
            // Success means every present key parsed. Absent keys are simply skipped, so a wrapper
            // with none of them still returns "1" with no sections added.
            return "1";
        } catch (Exception ex2) {
            // fall through to the array form of the response, which carries the message
        }
        try {
            // Reached when LANTEVIK_APP is not an object, e.g. an error reply shaped as an array
            // of one object. The success value is only read, not checked, so an error reply also
            // returns "1" with its MSG in message.
            JSONObject mainObject = object.getJSONArray("LANTEVIK_APP").getJSONObject(0);
            mainObject.getString("success");
            message = mainObject.getString("MSG");
            return "1";
        } catch (Exception ex3) {
            // Neither shape matched, so the result is "0", with any sections added by the first
            // attempt still in the list.
            return "0";
        }
    }

    // any other mode
    private String convertMore(String s) {
        JSONObject object;
        JSONObject mainJson;
        // The request, the wrapper lookup and the radio list share one try. A failure in any of
        // them returns "0" before the other lists are read, and that early return is what
        // guarantees mainJson is assigned when the second block uses it.
        try {
            object = new JSONObject(ApiClient.post(body));
            mainJson = object.getJSONObject("LANTEVIK_APP");
            if (mainJson.has("radio_list")) {
                ArrayList<RadioItem> itemmodels = new ArrayList<>();
                JSONArray array2 = mainJson.getJSONArray("radio_list");
                // Sections here get fixed ids "1" to "4" and FALSE, and each is added even when
                // its array is empty. Output order is always radio, categories, countries,
                // podcasts, whatever order the keys have in the reply.
                HomeSection getSet2 = new HomeSection("1", Boolean.FALSE, "Radio", "radio");
                for (int i = 0; i < array2.length(); i++) {
                    JSONObject getdeta = array2.getJSONObject(i);
                    String id = getdeta.getString("id");
                    String catid = getdeta.getString("cat_id");
                    String postid = getdeta.getString("radio_title");
                    String imageurl = getdeta.getString("radio_url");
                    String image = getdeta.getString("image");
                    image = image.replace(" ", "%20");
                    String image1 = image.isEmpty() ? "null" : image;
                    String averageRating = getdeta.getString("averageRating");
                    String totalRate = getdeta.getString("totalRate");
                    String categoryName = getdeta.getString("category_name");
                    String totalViews = getdeta.getString("total_views");
                    boolean isPremium = getdeta.getBoolean("is_premium");
                    boolean isFavourite = getdeta.getBoolean("is_favourite");
                    itemmodels.add(new RadioItem(
                            id,
                            catid,
                            postid,
                            imageurl, image1,
                            averageRating,
                            totalRate, totalViews, categoryName, isPremium, isFavourite));
                }
                getSet2.radios.addAll(itemmodels);
                sections.add(getSet2);
            }
        } catch (Exception ex) {
            return "0";
        }
        // A failure in any of these three lists returns "0", but sections appended earlier,
        // including the radio section, stay in the list.
        try {
            if (mainJson.has("category_list")) {
                ArrayList<CategoryItem> itemmodels = new ArrayList<>();
                JSONArray array3 = mainJson.getJSONArray("category_list");
                HomeSection getSet3 = new HomeSection("2", Boolean.FALSE, "Categories", "category");
                for (int i = 0; i < array3.length(); i++) {
                    JSONObject getdeta = array3.getJSONObject(i);
                    String postid = getdeta.getString("post_id");
                    String posttitle = getdeta.getString("post_title");
                    String imageurl = getdeta.getString("post_image");
                    imageurl = imageurl.replace(" ", "%20");
                    imageurl = imageurl.isEmpty() ? "null" : imageurl;
                    itemmodels.add(new CategoryItem(postid, posttitle, imageurl));
                }
                getSet3.categories.addAll(itemmodels);
                sections.add(getSet3);
            }
            if (mainJson.has("countries_list")) {
                ArrayList<CountryItem> itemmodels = new ArrayList<>();
                JSONArray array4 = mainJson.getJSONArray("countries_list");
                HomeSection getSet4 = new HomeSection("3", Boolean.FALSE, "Countries", "countries");
                for (int i = 0; i < array4.length(); i++) {
                    JSONObject getdeta = array4.getJSONObject(i);
                    String postid = getdeta.getString("post_id");
                    String posttitle = getdeta.getString("post_title");
                    String imageurl = getdeta.getString("post_image");
                    imageurl = imageurl.replace(" ", "%20");
                    imageurl = imageurl.isEmpty() ? "null" : imageurl;
                    itemmodels.add(new CountryItem(postid, posttitle, imageurl));
                }
                getSet4.countries.addAll(itemmodels);
                sections.add(getSet4);
            }
            if (mainJson.has("podcasts_list")) {
                ArrayList<PodcastItem> itemmodels = new ArrayList<>();
                JSONArray array5 = mainJson.getJSONArray("podcasts_list");
                HomeSection getSet5 = new HomeSection("4", Boolean.FALSE, "Podcasts", "podcasts");
                for (int i = 0; i < array5.length(); i++) {
                    JSONObject getdeta = array5.getJSONObject(i);
                    String postid = getdeta.getString("post_id");
                    String posttitle = getdeta.getString("post_title");
                    String imageurl = getdeta.getString("post_image");
                    imageurl = imageurl.replace(" ", "%20");
                    imageurl = imageurl.isEmpty() ? "null" : imageurl;
                    itemmodels.add(new PodcastItem(postid, posttitle, imageurl));
                }
                getSet5.podcasts.addAll(itemmodels);
                sections.add(getSet5);
            }
        } catch (Exception ex) {
            return "0";
        }
        // Reached when every present list parsed; missing lists are skipped without error.
        return "1";
    }
}
