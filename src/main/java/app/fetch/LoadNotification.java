package app.fetch;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.actions.ActivityRef;
import app.ads.adapter.ItemListAdapter;
import div.core.ApiClient;
import div.core.VariableBinder;
import lantevik.voxradio.R;
import lantevik.voxradio.activity.NotificationActivity;
import model.TextItem;
import okhttp3.RequestBody;

/** Loads one page of the user's notifications (get_notification) into NotificationActivity. */
public final class LoadNotification extends VariableBinder {

    public final ActivityRef ref;
    public final RequestBody body;
    public final ArrayList<TextItem> items = new ArrayList<>();
    public String status = "0";
    public String message = "";

    public LoadNotification(ActivityRef ref, RequestBody body) {
        super(0);
        this.ref = ref;
        this.body = body;
    }

    @Override
    public final void onPreExecute() {
        NotificationActivity activity = (NotificationActivity) ref.target;
        activity.isLoading = true;
        // The spinner shows only for the first page; later pages show the list's footer.
        if (activity.notifications.isEmpty()) {
            activity.progressBar.setVisibility(android.view.View.VISIBLE);
        }
    }

    @Override
    public final Object convert(Object obj) {
        try {
            JSONArray resultArray = new JSONObject(ApiClient.post(body)).getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < resultArray.length(); i++) {
                JSONObject objJson = resultArray.getJSONObject(i);
                if (objJson.has("success")) {
                    status = objJson.getString("success");
                    message = objJson.getString("MSG");
                } else {
                    items.add(new TextItem(objJson.getString("id"), objJson.getString("title"),
                            objJson.getString("msg"), objJson.getString("date")));
                }
            }
            return "1";
        } catch (Exception e) {
            return "0";
        }
    }

    @Override
    public final void dispatch(Object obj) {
        NotificationActivity activity = (NotificationActivity) ref.target;
        if (activity.isFinishing()) {
            return;
        }
        if (!"1".equals(obj)) {
            activity.emptyMessage = activity.getString(R.string.err_server);
        } else if (items.isEmpty()) {
            activity.isLastPage = true;
            if (activity.notifications.isEmpty()) {
                activity.emptyMessage = activity.getString(R.string.no_data_found);
            }
        } else {
            activity.notifications.addAll(items);
            activity.pageNumber++;
            if (activity.notificationAdapter == null) {
                activity.notificationAdapter = new ItemListAdapter(activity, activity.notifications);
                activity.recyclerView.setAdapter(activity.notificationAdapter);
            } else {
                activity.notificationAdapter.notifyDataSetChanged();
            }
        }
        activity.isLoading = false;
        activity.updateListVisibility();
    }
}
