/*
 * Sends a sign-in request body through ApiClient.post, copies the status, message and user profile
 * from the JSON reply into public fields, and hands them to a SignInListener. A result of "1"
 * means the reply was parsed and "0" means the request or the parse failed. status carries the
 * server's own verdict, so a refused sign-in still yields "1".
 */
package app.fetch;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import div.core.ApiClient;
import div.core.VariableBinder;
import listeners.SignInListener;

public final class LoginTask extends VariableBinder {

    public final SignInListener view;
    public final RequestBody body;
    /**
     * These defaults stand in when the reply omits data, so dispatch never passes null for them.
     */
    public String status = "0";
    public String message = "";
    public String userId = "";
    public String userName = "";
    public String userGender = "";
    public String profileImage = "";
    public String userPhone = "";

    public LoginTask(SignInListener view, MultipartBody body) {
        super(0);
        this.view = view;
        this.body = body;
    }

    @Override
    public final void onPreExecute() {
        view.onStart();
    }

    @Override
    public final Object convert(Object obj) {
        try {
            JSONObject jsonObject = new JSONObject(ApiClient.post(body));
            JSONArray resultArray = jsonObject.getJSONArray("LANTEVIK_APP");
            // Each element overwrites status and message, so with several elements the last one
            // wins. Profile fields are copied only from elements whose success is "1".
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject objJson = resultArray.getJSONObject(i);
                status = objJson.getString("success");
                if (status.equals("1")) {
                    userId = objJson.getString("user_id");
                    userName = objJson.getString("user_name");
                    userPhone = objJson.getString("user_phone");
                    userGender = objJson.getString("user_gender");
                    profileImage = objJson.getString("profile_img");
                }
                message = objJson.getString("MSG");
            }
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public final void dispatch(Object obj) {
        view.onLoginResult((String) obj, status, message, userId, userName, userGender, userPhone, profileImage);
    }
}
