// Stand-in for the LikeButton library's view (com.like.LikeButton, not served): a star that toggles liked (selected) on tap.
package com.like;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getDrawable() == null) {
            setImageResource(android.R.drawable.star_big_on);
        }
        setImageTintList(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{0xFFE53935, 0xFF9E9E9E}));
        setOnClickListener(v -> setSelected(!isSelected()));
    }
}
