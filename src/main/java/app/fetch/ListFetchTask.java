/*
 * Runs one server request built from a prepared multipart body and turns the JSON reply into list
 * items or a single result. The constructor used fixes the kind, and every method switches on it.
 * onReset signals that loading has started. convert posts the body through ApiClient and parses
 * the LANTEVIK_APP array into target, recording status and message. dispatch passes the returned
 * flag, status, message and list to the listener. For kind 2 it drives the podcasts screen
 * directly (progress bar, paging, play queue, adapter and native ads), and dispatch reports
 * whatever state convert left in the shared fields.
 */
package app.fetch;

import app.ads.adapter.PodcastAdapter;
import app.settings.AppConfig;
import app.misc.ImageLoader;
import model.CategoryItem;
import model.CountryItem;
import model.PodcastItem;
import model.RadioItem;
import app.ui.callbacks.AdClickListener;
import app.ui.callbacks.StartAppAdListener;
import app.actions.ActivityRef;
import common.DialogAction;
import listeners.CategoryListener;
import listeners.CountryListener;
import listeners.ItemCallback;
import listeners.OnPodcastClick;
import listeners.RadioListener;
import dialogs.DialogUtil;
import org.greenrobot.eventbus.EventBus;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import div.core.ApiClient;
import div.core.VariableBinder;

import java.util.ArrayList;

import lantevik.voxradio.R;
import lantevik.voxradio.activity.PodcastsByActivity;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListFetchTask extends VariableBinder {

    // Selects which request variant this task parses and reports
    public final int kind;
	/**
	 * For kinds 0 to 4 this is the list that convert appends parsed items to and dispatch hands
	 * over. For the default kind it is the object passed in and later cast to ItemCallback in
	 * onReset and dispatch.
	 */
	public final Object target;
	/**
	 * Holds the reply's "success" value when an element carries one, so "-1" from the server
	 * reaches the listener. In the default kind it instead receives "MSG".
	 */
	public String status;
	/**
	 * Holds the reply's "MSG" text for kinds 0 to 4. In the default kind it holds "rate_avg" and
	 * is later parsed as an int, which is why that constructor starts it at "0".
	 */
	public String message;
	/**
	 * Not final, because the default kind overwrites it with the reply's "success" string; the
	 * other kinds keep the callback or ActivityRef here.
	 */
	public Object listener;
	/**
	 * Sent unchanged to ApiClient.post. The same body goes out each time convert runs.
	 */
	public final RequestBody requestBody;

	/**
	 * Category list request (kind 0). The status "0" and empty message are what the listener
	 * receives when no element of the reply carries "success".
	 */
	public ListFetchTask(@NonNull CategoryListener listener, MultipartBody requestBody) {
		super(0);
		this.kind = 0;
        this.target = new ArrayList<>();
        this.status = "0";
        this.message = "";
		this.listener = listener;
		this.requestBody = requestBody;
	}

    /**
     * Default-kind request, used for a single result rather than a list. The defaults status "",
     * message "0" and listener "0" are what dispatch reports if the reply has no elements. For
     * example, an empty array gives onResult(0, flag, "0", "").
     */
    public ListFetchTask(ImageLoader imageLoader, MultipartBody multipartBody) {
        super(0);
        this.kind = 5;
        this.status = "";
        this.message = "0";
        this.listener = "0";
        this.target = imageLoader;
        this.requestBody = multipartBody;
    }

	/**
	 * Country list request (kind 1), otherwise set up the same way as the category constructor.
	 */
	public ListFetchTask(@NonNull CountryListener listener, MultipartBody requestBody) {
		super(0);
		this.kind = 1;
        this.target = new ArrayList<>();
        this.status = "0";
        this.message = "";
		this.listener = listener;
		this.requestBody = requestBody;
	}

	/**
	 * Podcast list request (kind 3), producing PodcastItem entries.
	 */
	public ListFetchTask(@NonNull OnPodcastClick listener, MultipartBody requestBody) {
		super(0);
		this.kind = 3;
        this.target = new ArrayList<>();
        this.status = "0";
        this.message = "";
		this.listener = listener;
		this.requestBody = requestBody;
	}

	/**
	 * Radio list request (kind 4), producing fully populated RadioItem entries.
	 */
	public ListFetchTask(@NonNull RadioListener listener, MultipartBody requestBody) {
		super(0);
		this.kind = 4;
        this.target = new ArrayList<>();
        this.status = "0";
        this.message = "";
		this.listener = listener;
		this.requestBody = requestBody;
	}

	/**
	 * Episode page request for the podcasts screen (kind 2). The ActivityRef's target must be a
	 * PodcastsByActivity, because onReset and dispatch cast it to one.
	 */
	public ListFetchTask(@NonNull ActivityRef activityRef, MultipartBody requestBody) {
		super(0);
		this.kind = 2;
        this.target = new ArrayList<>();
        this.status = "0";
        this.message = "";
		this.listener = activityRef;
		this.requestBody = requestBody;
	}

    @Override
    public final void onReset() {
        // Tells the receiver that loading has begun. For kinds 0, 1, 3 and 4 this is a plain
        // onStart call.
        switch (this.kind) {
            case 0:
                 {
                    ((CategoryListener) this.listener).onStart();
                }
                break;
            case 1:
                 {
                    ((CountryListener) this.listener).onStart();
                }
                break;
            case 2:
                 {
                    // Shows the spinner only while the screen has no podcasts yet. Later pages
                    // leave the current list on screen instead of blanking it.
                    PodcastsByActivity new_podcastsbyactivity35 = ((PodcastsByActivity) ((ActivityRef) this.listener).target);
                    if (new_podcastsbyactivity35.podcasts.isEmpty()) {
                        new_podcastsbyactivity35.emptyContainer.setVisibility(View.GONE);
                        new_podcastsbyactivity35.podcastsRecyclerView.setVisibility(View.GONE);
                        new_podcastsbyactivity35.progressBar.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 3:
                 {
                    ((OnPodcastClick) this.listener).onStart();
                }
                break;
            case 4:
                 {
                    ((RadioListener) this.listener).onStart();
                }
                break;
            default:
                ((ItemCallback) this.target).onStart();
        }
    }

    @Override
    public final Object convert(Object obj) {
        // Each branch returns "1" when the whole reply parsed and "0" on any exception. An empty
        // array still gives "1" with an empty list. Elements already added before a failure stay
        // in target even though "0" is returned.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                try {
                    // Here ApiClient.post runs inside the try, so a failure while posting also
                    // yields "0".
                    JSONArray jSONArray = new JSONObject(ApiClient.post(this.requestBody)).getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        // An element with "success" is a status entry, not an item. Its success
                        // and MSG overwrite status and message, and the last such element wins.
                        if (!jSONObject.has("success")) {
                            String string = jSONObject.getString("cid");
                            String string2 = jSONObject.getString("category_name");
                            // Spaces in the image path are escaped, for example "my pic.png"
                            // becomes "my%20pic.png". An empty path becomes the literal string
                            // "null".
                            String replace = jSONObject.getString("category_image").replace(" ", "%20");
                            if (replace.isEmpty()) {
                                replace = "null";
                            }
                            ((ArrayList) this.target).add(new CategoryItem(string, string2, replace));
                        } else {
                            this.status = jSONObject.getString("success");
                            this.message = jSONObject.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            case 1:
                String str2 = (String) obj;
                try {
                    // Same layout as the category branch, but it reads the countries_name and
                    // countries_image keys.
                    JSONArray jSONArray2 = new JSONObject(ApiClient.post(this.requestBody)).getJSONArray("LANTEVIK_APP");
                    for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                        JSONObject jSONObject = jSONArray2.getJSONObject(i2);
                        if (!jSONObject.has("success")) {
                            String string = jSONObject.getString("cid");
                            String string2 = jSONObject.getString("countries_name");
                            String replace = jSONObject.getString("countries_image").replace(" ", "%20");
                            if (replace.isEmpty()) {
                                replace = "null";
                            }
                            ((ArrayList) this.target).add(new CountryItem(string, string2, replace));
                        } else {
                            this.status = jSONObject.getString("success");
                            this.message = jSONObject.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    return "0";
                }
            case 2:
                String str3 = (String) obj;
                // The request is made before the try in this branch. An exception from
                // ApiClient.post therefore leaves convert instead of being turned into "0".
                String f = ApiClient.post(this.requestBody);
                try {
                    JSONArray jSONArray3 = new JSONObject(f).getJSONArray("LANTEVIK_APP");
                    for (int i3 = 0; i3 < jSONArray3.length(); i3++) {
                        JSONObject jSONObject = jSONArray3.getJSONObject(i3);
                        if (!jSONObject.has("success")) {
                            String string = jSONObject.getString("id");
                            String string2 = jSONObject.getString("podcast_id");
                            String string3 = jSONObject.getString("episode_title");
                            String string4 = jSONObject.getString("episode_url");
                            String string5 = jSONObject.getString("podcast_name");
                            String replace = jSONObject.getString("podcast_image").replace(" ", "%20");
                            if (replace.isEmpty()) {
                                replace = "null";
                            }
                            ((ArrayList) this.target).add(new RadioItem(string, string2, string3, string4, replace, "0", "0", "0", string5, Boolean.FALSE, Boolean.FALSE));
                        } else {
                            this.status = jSONObject.getString("success");
                            this.message = jSONObject.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e2) {
                    return "0";
                }
            case 3:
                String str4 = (String) obj;
                try {
                    // Podcasts are keyed by "pid" rather than "cid" or "id".
                    JSONArray jSONArray4 = new JSONObject(ApiClient.post(this.requestBody)).getJSONArray("LANTEVIK_APP");
                    for (int i4 = 0; i4 < jSONArray4.length(); i4++) {
                        JSONObject jSONObject = jSONArray4.getJSONObject(i4);
                        if (!jSONObject.has("success")) {
                            String string = jSONObject.getString("pid");
                            String string2 = jSONObject.getString("podcast_name");
                            String replace = jSONObject.getString("podcast_image").replace(" ", "%20");
                            if (replace.isEmpty()) {
                                replace = "null";
                            }
                            ((ArrayList) this.target).add(new PodcastItem(string, string2, replace));
                        } else {
                            this.status = jSONObject.getString("success");
                            this.message = jSONObject.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e3) {
                    return "0";
                }
            case 4:
                String str5 = (String) obj;
                // As in kind 2, posting happens outside the try, so only parsing errors map to
                // "0".
                String f2 = ApiClient.post(this.requestBody);
                try {
                    JSONArray jSONArray5 = new JSONObject(f2).getJSONArray("LANTEVIK_APP");
                    for (int i5 = 0; i5 < jSONArray5.length(); i5++) {
                        JSONObject jSONObject = jSONArray5.getJSONObject(i5);
                        if (!jSONObject.has("success")) {
                            String string = jSONObject.getString("id");
                            String string2 = jSONObject.getString("cat_id");
                            String string3 = jSONObject.getString("radio_title");
                            String string4 = jSONObject.getString("radio_url");
                            String replace = jSONObject.getString("image").replace(" ", "%20");
                            if (replace.isEmpty()) {
                                replace = "null";
                            }
                            String string5 = jSONObject.getString("averageRating");
                            String string6 = jSONObject.getString("totalRate");
                            String string7 = jSONObject.getString("category_name");
                            String string8 = jSONObject.getString("total_views");
                            // org.json's getBoolean accepts a JSON boolean or the strings "true"
                            // and "false". Any other value throws and ends the parse with "0".
                            boolean z = jSONObject.getBoolean("is_premium");
                            boolean z2 = jSONObject.getBoolean("is_favourite");
                            ((ArrayList) this.target).add(new RadioItem(string, string2, string3, string4, replace, string5, string6, string8, string7, Boolean.valueOf(z), Boolean.valueOf(z2)));
                        } else {
                            this.status = jSONObject.getString("success");
                            this.message = jSONObject.getString("MSG");
                        }
                    }
                    return "1";
                }
                catch (Exception e4) {
                    return "0";
                }
            default:
                // The default kind parses a single result rather than a list and reuses the fields
                // for it: listener gets the success flag, status gets MSG, and message gets
                // rate_avg.
                String medial = (String) obj;
                String f3 = ApiClient.post(this.requestBody);
                try {
                    JSONArray jSONArray5 = new JSONObject(f3).getJSONArray("LANTEVIK_APP");
                    for (int i5 = 0; i5 < jSONArray5.length(); i5++) {
                        JSONObject jSONObject = jSONArray5.getJSONObject(i5);
                        // Every element overwrites these fields, so only the last element's values
                        // reach dispatch.
                        this.listener = jSONObject.getString("success");
                        this.status = jSONObject.getString("MSG");
                        // Without rate_avg the message keeps its previous value, which is "0" from
                        // the constructor. dispatch can therefore always parse it.
                        if (jSONObject.has("rate_avg")) {
                            this.message = jSONObject.getString("rate_avg");
                        }
                    }
                    return "1";
                }
                catch (Exception e4) {
                    return "0";
                }

        }
    }

    @Override
    public final void dispatch(Object obj) {
        // Reads the status, message and target that convert filled in, so it only reports
        // meaningful data after convert has run on this instance.
        switch (this.kind) {
            case 0:
                ((CategoryListener) this.listener).onListLoaded((String) obj, this.status, this.message, (ArrayList) this.target);
                return;
            case 1:
                ((CountryListener) this.listener).onListLoaded((String) obj, this.status, this.message, (ArrayList) this.target);
                return;
            case 2:
                String str = (String) obj;
                String str2 = this.status;
                String str3 = this.message;
                ArrayList<RadioItem> objectList = (ArrayList) this.target;
                PodcastsByActivity new_podcastsbyactivity35 = ((PodcastsByActivity) ((ActivityRef) this.listener).target);
                // A closing screen is left untouched, including its isSearching flag.
                if (!new_podcastsbyactivity35.isFinishing()) {
                    if (str.equals("1")) {
                        // The status comes from a "success" element. "-1" shows the
                        // unauthorized-access dialog with the server's MSG instead of touching the
                        // list.
                        if (str2.equals("-1")) {
                            DialogUtil.showMessage(new_podcastsbyactivity35, new_podcastsbyactivity35.getString(R.string.err_unauth_access), str3, new DialogAction(2));
                        } else if (objectList.isEmpty()) {
                            // An empty but successfully parsed page means paging is over. Setting
                            // isLoading to TRUE and showing the no-more-data message keeps further
                            // pages from being presented as pending.
                            new_podcastsbyactivity35.isLoading = Boolean.TRUE;
                            new_podcastsbyactivity35.emptyMessage = new_podcastsbyactivity35.getString(R.string.no_more_data_available);
                            new_podcastsbyactivity35.updateListVisibility();
                        } else {
                            new_podcastsbyactivity35.podcasts.addAll(objectList);
                            // Prepare sticky event
                            if (Boolean.TRUE.equals(new_podcastsbyactivity35.isRefreshing) && AppConfig.region.equals(new_podcastsbyactivity35.cacheKey)) {
                                // During a refresh of the region the play queue was built from,
                                // the queue is rebuilt from the whole podcast list, not just the
                                // new page. A sticky blank PodcastItem is then posted for
                                // subscribers. A failure to post is only logged, so the list
                                // update still goes ahead.
                                AppConfig.playQueue.clear();
                                AppConfig.addToPlayQueue(new_podcastsbyactivity35.podcasts);
                                try {
                                    EventBus.getDefault().postSticky(new PodcastItem("", "", null));
                                } catch (Exception e) {
                                    Log.e("PodcastsByActivity", "Error posting sticky event", e);
                                }
                            }
                            // Update page number and handle adapter
                            new_podcastsbyactivity35.pageNumber++;
                            // Boolean.FALSE.equals is false when isRefreshing is null. In that
                            // case, as when it is TRUE, the existing adapter is only notified, so
                            // podcastsAdapter must already exist.
                            if (Boolean.FALSE.equals(new_podcastsbyactivity35.isRefreshing)) {
                                AdClickListener adClickListener = new AdClickListener(new_podcastsbyactivity35);
                                new_podcastsbyactivity35.podcastsAdapter = new PodcastAdapter(new_podcastsbyactivity35, new_podcastsbyactivity35.podcasts, adClickListener);
                                new_podcastsbyactivity35.podcastsRecyclerView.setAdapter(new_podcastsbyactivity35.podcastsAdapter);
                                new_podcastsbyactivity35.podcastsRecyclerView.scheduleLayoutAnimation();
                                new_podcastsbyactivity35.updateListVisibility();
                                // Native ad handling
                                if (new_podcastsbyactivity35.helper.isNativeAdAllowed(new_podcastsbyactivity35, "post_native") && new_podcastsbyactivity35.podcasts.size() >= 10) {
                                    String string = AppConfig.adapterName;
                                    // The ad network is chosen by AppConfig.adapterName. AdMob
                                    // requests 5 native ads through AdClickListener. AppLovin and
                                    // Wortise just switch on the adapter flag. StartApp requests 3
                                    // ads with automatic image download. Any other name switches
                                    // native ads off.
                                    switch (string) {
                                        case "admob":
                                            AdLoader.Builder builder = new AdLoader.Builder(new_podcastsbyactivity35, AppConfig.admobNativeId);
                                            builder.forNativeAd(new AdClickListener(new_podcastsbyactivity35)).build().loadAds(new AdRequest.Builder().build(), 5);
                                            break;
                                        case "applovin":
                                        case "wortise":
                                            new_podcastsbyactivity35.podcastsAdapter.showNativeAds = true;
                                            break;
                                        case "startapp":
                                            StartAppNativeAd n = new StartAppNativeAd(new_podcastsbyactivity35);
                                            n.loadAd(new NativeAdPreferences().setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(2), new StartAppAdListener(new_podcastsbyactivity35, n, 0));
                                            break;
                                        default:
                                            new_podcastsbyactivity35.podcastsAdapter.showNativeAds = false;
                                            break;
                                    }
                                }
                            } else {
                                // When not a fresh load, the new items were already appended to
                                // the shared podcasts list, so a data-set notification is enough.
                                new_podcastsbyactivity35.podcastsAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A "0" from convert, meaning a parse or request failure, shows the
                        // server-error message. The page number is left unchanged.
                        new_podcastsbyactivity35.emptyMessage = new_podcastsbyactivity35.getString(R.string.err_server);
                        new_podcastsbyactivity35.updateListVisibility();
                    }
                    // Cleared on every outcome while the screen is alive, so another page request
                    // can start.
                    new_podcastsbyactivity35.isSearching = Boolean.FALSE;
                }
                return;
            case 3:
                ((OnPodcastClick) this.listener).onListLoaded((String) obj, this.status, this.message, (ArrayList) this.target);
                return;
            case 4:
                ((RadioListener) this.listener).onListLoaded((String) obj, this.status, this.message, (ArrayList) this.target);
                return;
            default:
                // String.valueOf turns a null result into "null" rather than throwing.
                String s = String.valueOf((String) obj);
                String success = (String) this.listener;
                // For example, a reply element {"success":"1","MSG":"Rated","rate_avg":"4"} with
                // convert returning "1" leads to onResult(4, "1", "1", "Rated").
                String msg = this.status;
                ((ItemCallback) this.target).onResult(Integer.parseInt(this.message), s, success, msg);
        }
    }

}
