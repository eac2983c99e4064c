package app.fetch;

import org.json.JSONArray;
import org.json.JSONObject;

import div.core.ApiClient;
import div.core.VariableBinder;
import listeners.SignUpListener;
import okhttp3.RequestBody;

/** Posts a registration (user_register, by form or by a Google account) and hands the reply to a SignUpListener. */
public final class RegisterRequest extends VariableBinder {

    public final SignUpListener listener;
    public final RequestBody body;
    public String status = "0";
    public String message = "";
    public String userId = "";
    public String userName = "";
    public String email = "";
    public String authId = "";

    public RegisterRequest(SignUpListener listener, RequestBody body) {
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
                    userId = objJson.getString("user_id");
                    userName = objJson.getString("user_name");
                    email = objJson.getString("user_email");
                    authId = objJson.optString("auth_id");
                }
            }
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public final void dispatch(Object obj) {
        listener.onSignUpResult((String) obj, status, message, userId, userName, email, authId);
    }
}
