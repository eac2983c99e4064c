package app.ads.adapter;

import lantevik.voxradio.R;
import android.util.Log;
import android.widget.Toast;

import listeners.FavouriteCallback;
import listeners.SheetCallback;
import utils.HashUtils;

/**
 * Receives results for one row, index position in adapter.items, and updates that row in place.
 */
public final class RadioResponseHandler implements FavouriteCallback, SheetCallback {
	public final ItemMenuAdapter adapter;
	public final int position;

	public RadioResponseHandler(ItemMenuAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onFavouriteResult(String success, String unauthorizedDevice, String message) {

		// Only "1" counts as success. A null success throws.
		if (success.equals("1")) {
			// Favourite state is taken from the exact server message. Any other text, even on
			// success, marks the row as not favourite.
			adapter.items.get(position).favourite = message.equals("Added to Favourite");
			if (adapter.isFavourite && !adapter.items.get(position).favourite) {
				// A favourites list no longer holds the station.
				adapter.dropItem(position);
			} else {
				adapter.notifyItemChanged(position);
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
					// An invalid position or a non-numeric likes string throws. The exception is
					// only logged, and the toast still shows.
					adapter.items.get(position).rating = String.valueOf(like);
					// Adds one to the stored likes, for example "4" becomes "5".
					adapter.items.get(position).totalRate = String.valueOf(Integer.parseInt(adapter.items.get(position).totalRate) + 1);
					adapter.items.get(position).userRate = String.valueOf(streamUrl);
					adapter.items.get(position).userMessage = String.valueOf(imageUrl);
					adapter.notifyItemChanged(position);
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
		adapter.items.get(position).userRate = String.valueOf(streamUrl);
		adapter.items.get(position).userMessage = imageUrl;
	}

}
