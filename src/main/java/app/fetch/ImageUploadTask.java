package app.fetch;

import org.json.JSONArray;
import org.json.JSONObject;

import div.core.ApiClient;
import div.core.VariableBinder;
import listeners.SuccessListener;
import okhttp3.RequestBody;

/**
 * Posts a request whose reply is only a status row (image update, forgot password) and hands it to a
 * SuccessListener: "1" when the reply parsed, then the server's success and MSG.
 */
public class ImageUploadTask extends VariableBinder {

    public final SuccessListener listener;
    public final RequestBody body;
    public String status = "0";
    public String message = "";

    public ImageUploadTask(SuccessListener listener, RequestBody body, int kind) {
        super(0);
        this.listener = listener;
        this.body = body;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
    }

    @Override
    public Object convert(Object obj) {
        try {
            JSONArray resultArray = new JSONObject(ApiClient.post(body)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject objJson = resultArray.getJSONObject(i);
                status = objJson.getString("success");
                message = objJson.getString("MSG");
                onRow(objJson);
            }
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    /** A status row may carry more fields; subclasses keep what they need. */
    public void onRow(JSONObject row) throws Exception {
    }

    @Override
    public final void dispatch(Object obj) {
        listener.onResult((String) obj, status, message);
    }
}
