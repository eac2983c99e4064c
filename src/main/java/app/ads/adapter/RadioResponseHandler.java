package app.ads.adapter;

import lantevik.voxradio.R;
import android.util.Log;
import android.widget.Toast;

import listeners.FavouriteCallback;
import listeners.SheetCallback;
import model.RadioItem;
import utils.HashUtils;

/**
 * Receives results for one row, index position in adapter.items when the request was sent, and
 * updates that station's row in place wherever it stands when the reply comes.
 */
public final class RadioResponseHandler implements FavouriteCallback, SheetCallback {
	public final ItemMenuAdapter adapter;
	public final int position;
	private final RadioItem item;

	public RadioResponseHandler(ItemMenuAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
		this.item = adapter.items.get(position);
	}

	@Override
	public void onFavouriteResult(String success, String unauthorizedDevice, String message) {

		// Only "1" counts as success. A null success throws.
		if (success.equals("1")) {
			// Favourite state is taken from the exact server message. Any other text, even on
			// success, marks the row as not favourite.
			int current = adapter.items.indexOf(item);
			if (current >= 0) {
				adapter.items.get(current).favourite = message.equals("Added to Favourite");
				if (adapter.isFavourite && !adapter.items.get(current).favourite) {
					// A favourites list no longer holds the station.
					adapter.dropItem(current);
				} else {
					adapter.notifyItemChanged(current);
				}
			}

			Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
		} else {
			HashUtils.showToast(adapter.context, R.string.error_server, adapter.context, 0);
		}
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onRatingResult(String success, String likeSuccess, String msg, int like, String streamUrl, String imageUrl) {
		if (success.equals("1")) {
			if (likeSuccess.equals("1")) {
				try {
					// A station no longer in the list or a non-numeric likes string throws. The
					// exception is only logged, and the toast still shows.
					int current = adapter.items.indexOf(item);
					adapter.items.get(current).rating = String.valueOf(like);
					// Adds one to the stored likes, for example "4" becomes "5".
					adapter.items.get(current).totalRate = String.valueOf(Integer.parseInt(adapter.items.get(current).totalRate) + 1);
					adapter.items.get(current).userRate = String.valueOf(streamUrl);
					adapter.items.get(current).userMessage = String.valueOf(imageUrl);
					adapter.notifyItemChanged(current);
				} catch (Exception e) {
					Log.e("AdapterRadioList", "Error openBottomSheet", e);
				}
			}
			Toast.makeText(adapter.context, msg, Toast.LENGTH_SHORT).show();
		} else {
			HashUtils.showToast(adapter.context, R.string.error_server_key, adapter.context, 0);
		}
	}

	@Override
	public void onUserRating(String streamUrl, String imageUrl) {
		item.userRate = String.valueOf(streamUrl);
		item.userMessage = imageUrl;
	}

}
