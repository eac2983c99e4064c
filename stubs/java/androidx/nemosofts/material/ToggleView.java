// Stand-in for the nemosofts UI library's ToggleView: a bottom-bar tab with an icon (android:src) and a title (android:text) shown while active (the tab then widens to it), and a badge.
package androidx.nemosofts.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ToggleView extends LinearLayout {

    private final ImageView icon;
    private final TextView title;
    private final TextView badge;
    private final int accent;
    private boolean active;

    public ToggleView(Context context) {
        this(context, null);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        accent = Palette.accent(context);
        int padding = dp(8);
        setPadding(padding, padding / 2, padding, padding / 2);

        icon = new ImageView(context);
        addView(icon, new LayoutParams(dp(24), dp(24)));
        title = new TextView(context);
        title.setPadding(dp(6), 0, 0, 0);
        title.setSingleLine(true);
        title.setTextColor(accent);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(dp(8));
        badge.setMinHeight(dp(8));
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(accent);
        badge.setBackground(dot);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeParams.gravity = Gravity.TOP;
        badgeParams.leftMargin = dp(2);
        addView(badge, badgeParams);

        // android:src (0x01010119) and android:text (0x0101014f), in ascending order.
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        try {
            icon.setImageDrawable(values.getDrawable(0));
            title.setText(values.getText(1));
        } finally {
            values.recycle();
        }
        setBadgeText(null);
        show();
    }

    public boolean isActive() {
        return active;
    }

    public void activate() {
        active = true;
        show();
    }

    public void deactivate() {
        active = false;
        show();
    }

    /** null hides the badge; an empty text shows a dot, any other text a small label. */
    public void setBadgeText(String text) {
        if (text == null) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setText(text);
            badge.setVisibility(View.VISIBLE);
        }
    }

    private void show() {
        setSelected(active);
        icon.setImageTintList(ColorStateList.valueOf(active ? accent : Palette.INACTIVE));
        title.setVisibility(active ? View.VISIBLE : View.GONE);
        // In a row of equal tabs the active one takes the room its title needs; the others share the rest.
        if (getLayoutParams() instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) getLayoutParams();
            params.width = active ? LayoutParams.WRAP_CONTENT : 0;
            params.weight = active ? 0 : 1;
            requestLayout();
        }
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(20));
        background.setColor(active ? (accent & 0x00FFFFFF) | 0x26000000 : Color.TRANSPARENT);
        setBackground(background);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
