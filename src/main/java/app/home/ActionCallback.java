/*
 * Turns the server's reply to a favourite or rating request into changes on one row of an
 * EpisodeAdapter. It updates the RadioItem at the stored position, asks the adapter to redraw that
 * row, and shows a toast. The position is fixed when the callback is built, so it points at the
 * row that was chosen when the action started.
 */
package app.home;

import android.util.Log;
import android.widget.Toast;

import listeners.FavouriteCallback;
import listeners.SheetCallback;
import model.RadioItem;
import lantevik.voxradio.R;
import utils.HashUtils;

public final class ActionCallback implements SheetCallback, FavouriteCallback {

    public final EpisodeAdapter adapter;
    public final int position;

    public ActionCallback(EpisodeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFavouriteResult(String success, String verifyStatus, String message) {
        // Success is the string "1". The favourite flag is set only when the message is exactly
        // "Added to Favourite". Any other success message clears it, so removal is recognised by
        // the message text alone.
        if (success.equals("1")) {
            ((RadioItem) adapter.items.get(position)).favourite = message.equals("Added to Favourite");
            adapter.notifyItemChanged(position);
            Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
        } else {
            HashUtils.showToast(adapter.context, R.string.err_internet_not_connected, adapter.context, 0);
        }
    }
    
    @Override
    public void onRatingResult(String success, String verifyStatus, String message, int ratingA, String categoryId, String categoryName) {
        int pos = this.position;
        EpisodeAdapter adapterPos = adapter;
        String verifyStatusPos = verifyStatus;
        if (success.equals("1")) {
            // The row fields are rewritten only when success and verifyStatus are both "1". The
            // toast below still shows when verifyStatus differs.
            if (verifyStatusPos.equals("1")) {
                try {
                    ((RadioItem) adapterPos.items.get(pos)).rating = String.valueOf(ratingA);
                    // totalRate is held as text. An empty count is treated as 0 and then
                    // incremented, so "" becomes "1" and "4" becomes "5". A non-numeric value
                    // throws after rating has already been set, and the catch then skips the
                    // redraw.
                    String ratingCount = ((RadioItem) adapterPos.items.get(pos)).totalRate;
                    ((RadioItem) adapterPos.items.get(pos)).totalRate = String.valueOf((ratingCount.isEmpty() ? 0 : Integer.parseInt(ratingCount)) + 1);
                    ((RadioItem) adapterPos.items.get(pos)).userRate = String.valueOf(categoryId);
                    ((RadioItem) adapterPos.items.get(pos)).userMessage = String.valueOf(categoryName);
                    adapterPos.notifyItemChanged(pos);
                } catch (Exception e) {
                    // Any failure while patching the row is only logged. The toast after this
                    // block still appears.
                    Log.e("AdapterHomeTrending", "Error in Rating", e);
                }
            }
            Toast.makeText(adapterPos.context, message, Toast.LENGTH_SHORT).show();
        } else {
            HashUtils.showToast(adapterPos.context, R.string.err_op_failed, adapterPos.context, 0);
        }
    }

    /**
     * The rating sheet uses this hook to record the user's pick straight away. It does not notify
     * the adapter, so the row is not redrawn until some later bind.
     */
    @Override
    public void onUserRating(String categoryId, String categoryName) {
        ((RadioItem) adapter.items.get(position)).userRate = String.valueOf(categoryId);
        ((RadioItem) adapter.items.get(position)).userMessage = categoryName;
    }
}
