package app.fetch;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ui.callbacks.ProfileLoadListener;
import div.core.ApiClient;
import div.core.VariableBinder;
import okhttp3.RequestBody;

/** Loads the signed-in user's profile (user_profile) for ProfileActivity. */
public final class LoadProfile extends VariableBinder {

    public final ProfileLoadListener listener;
    public final RequestBody body;
    public String status = "0";
    public String message = "";
    public String userName = "";
    public String email = "";
    public String phone = "";
    public String profileImage = "";

    public LoadProfile(ProfileLoadListener listener, RequestBody body) {
        super(0);
        this.listener = listener;
        this.body = body;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
    }

    @Override
    public final Object convert(Object obj) {
        try {
            JSONArray resultArray = new JSONObject(ApiClient.post(body)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject objJson = resultArray.getJSONObject(i);
                status = objJson.getString("success");
                message = objJson.getString("MSG");
                if (status.equals("1")) {
                    userName = objJson.getString("user_name");
                    email = objJson.getString("user_email");
                    phone = objJson.getString("user_phone");
                    profileImage = objJson.getString("profile_img");
                }
            }
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public final void dispatch(Object obj) {
        listener.onEnd((String) obj, status, message, userName, email, phone, profileImage);
    }
}
