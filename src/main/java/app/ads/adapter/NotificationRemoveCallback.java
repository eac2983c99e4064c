package app.ads.adapter;

import android.widget.Toast;

import androidx.nemosofts.material.ProgressDialog;

import listeners.FavouriteCallback;

/**
 * The "remove_notification" reply of one notification row: the dialog shows while it runs, and
 * on success the row leaves the list; the server's message is shown either way.
 */
public final class NotificationRemoveCallback implements FavouriteCallback {
    public final ItemListAdapter adapter;
    public final ProgressDialog progressDialog;
    public final int position;

    public NotificationRemoveCallback(ItemListAdapter adapter, ProgressDialog progressDialog, int position) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
        this.position = position;
    }

    @Override
    public void onStart() {
        progressDialog.show();
    }

    @Override
    public void onFavouriteResult(String result, String success, String message) {
        progressDialog.dismiss();
        if (result.equals("1") && success.equals("1") && position >= 0 && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, adapter.items.size());
        }
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }
}
