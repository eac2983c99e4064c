package app.fetch;

import android.content.Context;

import org.json.JSONObject;

import app.ads.ItemListener;
import app.misc.ImageLoader;
import listeners.SuccessListener;
import model.AboutItem;
import utils.AppDatabaseHelper;

/**
 * Loads the app's details (app_details): the about data goes to the local database, the server's
 * switches to the prefs.
 */
public final class LoadAbout extends ImageUploadTask {

    public final Context context;

    public LoadAbout(Context context, SuccessListener listener) {
        super(listener, new ItemListener(context).buildRequestBody("app_details", 0, "", "", "", "",
                new ImageLoader(context).getUserId(), "", "", "", "", "", "", "", null), 1);
        this.context = context;
    }

    @Override
    public void onRow(JSONObject row) throws Exception {
        if (!row.getString("success").equals("1") || !row.has("app_name")) {
            return;
        }
        AppDatabaseHelper db = new AppDatabaseHelper(context);
        db.addToAbout(new AboutItem(row.getString("app_name"), row.optString("app_logo"), row.optString("app_version"),
                row.optString("app_author"), row.optString("app_contact"), row.optString("app_email"),
                row.optString("app_website"), row.optString("app_description"), row.optString("app_developed_by")));
        db.close();
        new ImageLoader(context).setAppConfig(row.getBoolean("is_rtl"), row.getBoolean("is_maintenance"),
                row.getBoolean("is_screenshot"), row.getBoolean("is_apk"), row.getBoolean("is_vpn"),
                row.getBoolean("is_login"), row.getBoolean("is_google"));
    }
}
