/*
 * Receives favourite and rating results for one station, changes that RadioItem in place and calls
 * notifyItemChanged so only that row redraws. Favourite and rating results carry a success code
 * compared with "1"; any other code shows an error toast and leaves the item alone. onUserRating
 * copies counts directly, with no code check and no redraw.
 */
package app.home;

import lantevik.voxradio.R;
import android.util.Log;
import android.widget.Toast;

import listeners.SheetCallback;
import model.RadioItem;
import listeners.FavouriteCallback;
import utils.HashUtils;

/**
 * Writes favourite and rating results back into one RadioItem of RadioAdapter, found by the
 * position given at creation.
 */
public final class RadioActionCallback implements SheetCallback, FavouriteCallback {

    public final RadioAdapter adapter;
    public final int position;

    public RadioActionCallback(RadioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart() {}

    @Override
    public void onFavouriteResult(String success, String msg, String islike) {
        // success and islike must be non-null. The flag comes from the message text: exactly
        // "Added to Favourite" sets it, any other text clears it, and that same text is shown as
        // the toast.
        if (success.equals("1")) {
            ((RadioItem) adapter.items.get(position)).favourite = islike.equals("Added to Favourite");
            adapter.notifyItemChanged(position);
            Toast.makeText(adapter.context, islike, Toast.LENGTH_SHORT).show();
        } else {
            HashUtils.showToast(adapter.context, R.string.err_internet_not_connected, adapter.context, 0);
        }
    }

    @Override
    public void onRatingResult(String success, String status, String msg, int hasRating, String likes, String unlike) {
        if (success.equals("1")) {
            // Only status "1" changes the item; with another status msg is still shown.
            if (status.equals("1")) {
                // totalRate must hold an integer string, e.g. "7" becomes "8". If parsing fails,
                // the caught exception is logged; rating has then already been written, but likes,
                // unlikes and the redraw are skipped.
                try {
                    ((RadioItem) adapter.items.get(position)).rating = String.valueOf(hasRating);
                    ((RadioItem) adapter.items.get(position)).totalRate = String.valueOf(Integer.parseInt(((RadioItem) adapter.items.get(position)).totalRate) + 1);
                    ((RadioItem) adapter.items.get(position)).likes = String.valueOf(likes);
                    ((RadioItem) adapter.items.get(position)).unlikes = String.valueOf(unlike);
                    adapter.notifyItemChanged(position);
                } catch (Exception e) {
                    Log.e("AdapterHomeRadio", "Error in Rating", e);
                }
            }
            Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
        } else {
            HashUtils.showToast(adapter.context, R.string.err_server_not_connected, adapter.context, 0);
        }
    }

    /**
     * Writes like and unlike into the item without notifyItemChanged, so the row shows them only
     * when it is next bound.
     */
    @Override
    public void onUserRating(String like, String unlike) {
        ((RadioItem) adapter.items.get(position)).likes = String.valueOf(like);
        ((RadioItem) adapter.items.get(position)).unlikes = unlike;
    }
}
