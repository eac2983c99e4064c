package app.fetch;

import org.json.JSONArray;
import org.json.JSONObject;

import div.core.ApiClient;
import div.core.VariableBinder;
import listeners.FavouriteCallback;
import okhttp3.RequestBody;

/**
 * Posts one action request (favourite, report, delete, edit, suggestion, ...) and hands the reply's
 * status row to a FavouriteCallback: "1" when the reply parsed, then the server's success and MSG.
 */
public final class ReportRequest extends VariableBinder {

    public final FavouriteCallback callback;
    public final RequestBody body;
    public String status = "0";
    public String message = "";

    public ReportRequest(FavouriteCallback callback, RequestBody body, int kind) {
        super(0);
        this.callback = callback;
        this.body = body;
    }

    @Override
    public final void onPreExecute() {
        callback.onStart();
    }

    @Override
    public final Object convert(Object obj) {
        try {
            JSONArray resultArray = new JSONObject(ApiClient.post(body)).getJSONArray("LANTEVIK_APP");
            // The last status row wins.
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject objJson = resultArray.getJSONObject(i);
                status = objJson.getString("success");
                message = objJson.getString("MSG");
            }
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public final void dispatch(Object obj) {
        callback.onFavouriteResult((String) obj, status, message);
    }
}
