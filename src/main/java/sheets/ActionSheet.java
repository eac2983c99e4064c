package sheets;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.nemosofts.material.ProgressDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.ItemListener;
import app.misc.ImageLoader;
import div.core.ApiClient;
import div.core.VariableBinder;
import feedback.FeedbackClickListener;
import lantevik.voxradio.R;
import listeners.SheetCallback;
import okhttp3.RequestBody;

/**
 * The rating sheet of a station: stars and a message, sent as post_rating (FeedbackClickListener
 * kind 1, reply through ListFetchTask kind 5 and ImageLoader kind 9, which calls back
 * {@link SheetCallback#onRatingResult} and {@link #finish()}). The user's earlier rate is shown
 * from the item, or asked from the server (get_rating) and handed to {@link SheetCallback#onUserRating}.
 */
public class ActionSheet {

    public final Activity activity;
    public final ImageLoader loader;
    public final ItemListener ads;
    public final SheetCallback callback;
    public final ProgressDialog dialog;
    public BottomSheetDialog sheet;
    public RatingBar ratingBar;

    public ActionSheet(Activity activity, SheetCallback callback) {
        this.activity = activity;
        this.callback = callback;
        this.loader = new ImageLoader((android.content.Context) activity);
        this.ads = new ItemListener(activity);
        this.dialog = new ProgressDialog(activity);
    }

    /** Opens the sheet for one station, filled with the user's earlier rate and message. */
    public void show(String id, String userRate, String userMessage) {
        sheet = new BottomSheetDialog(activity);
        sheet.setContentView(R.layout.sheet_rating);
        ratingBar = sheet.findViewById(R.id.rb_rating);
        EditText message = sheet.findViewById(R.id.et_rating_message);
        float rate = toRate(userRate);
        ratingBar.setRating(rate);
        if (userMessage != null) {
            message.setText(userMessage);
        }
        sheet.findViewById(R.id.btn_rating_submit).setOnClickListener(new FeedbackClickListener(this, ratingBar, message, id));
        sheet.show();
        if (rate == 0f && loader.isLogged() && ads.isNetworkAvailable()) {
            new UserRateTask(this, ads.buildRequestBody("get_rating", 0, id, "", "", "", loader.getUserId(),
                    "", "", "", "", "", "", "", null)).execute(null);
        }
    }

    /** Closes the progress and the sheet once the rating reply has come. */
    public void finish() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (sheet != null && sheet.isShowing()) {
            sheet.dismiss();
        }
    }

    static float toRate(String rate) {
        try {
            return rate == null || rate.isEmpty() ? 0f : Float.parseFloat(rate);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** Asks the server for the user's own rate and comment of the station (get_rating: user_rate, user_msg). */
    static final class UserRateTask extends VariableBinder {
        final ActionSheet owner;
        final RequestBody body;
        String userRate = "";
        String userMessage = "";

        UserRateTask(ActionSheet owner, RequestBody body) {
            super(0);
            this.owner = owner;
            this.body = body;
        }

        @Override
        public Object convert(Object obj) {
            try {
                JSONArray rows = new JSONObject(ApiClient.post(body)).getJSONArray("LANTEVIK_APP");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    userRate = row.optString("user_rate", userRate);
                    userMessage = row.optString("user_msg", userMessage);
                }
                return "1";
            } catch (Exception e) {
                return "0";
            }
        }

        @Override
        public void dispatch(Object obj) {
            if (!"1".equals(obj) || owner.activity.isFinishing() || toRate(userRate) == 0f) {
                return;
            }
            owner.ratingBar.setRating(toRate(userRate));
            ((EditText) owner.sheet.findViewById(R.id.et_rating_message)).setText(userMessage);
            owner.callback.onUserRating(userRate, userMessage);
        }
    }
}
