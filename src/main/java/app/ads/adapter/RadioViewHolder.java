/*
 * Looks up the child views of one station row once, so binding code can reach them through fields.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.nemosofts.material.EqualizerView;
import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;

public final class RadioViewHolder extends RecyclerView.ViewHolder {
	
	public final RelativeLayout containerLayout;
	public final ImageHelperView imageView;
	public final EqualizerView equalizerView;
	public final TextView titleText, subtitleText, durationText, countText, dateText, genreText;
	public final RatingBar ratingBar;
	public final LikeButton likeButton;
	public final RelativeLayout actionLayout;
	public final ImageView iconView;

	public RadioViewHolder(View view) {
		// super must run first because it stores view as itemView, and the like button lookup
		// below uses itemView, so every lookup searches the same view.
		super(view);
		
		// findViewById returns null for an id absent from the inflated layout, so a row layout
		// lacking some of these views leaves the matching fields null.
		containerLayout	= view.findViewById(R.id.relativeLayout);
		imageView		= view.findViewById(R.id.img_thumb);
		equalizerView	= view.findViewById(R.id.equalizer_view);
		titleText		= view.findViewById(R.id.tv_radio_name);
		subtitleText	= view.findViewById(R.id.tv_live_name);
		ratingBar		= view.findViewById(R.id.ratingBar);
		durationText	= view.findViewById(R.id.text_duration);
		countText		= view.findViewById(R.id.tv_list_id);
		likeButton		= itemView.findViewById(R.id.like_button);
		iconView		= view.findViewById(R.id.img_icon);
		dateText		= view.findViewById(R.id.text_date);
		genreText		= view.findViewById(R.id.text_category);
		actionLayout	= view.findViewById(R.id.layout_action);
	}
}
