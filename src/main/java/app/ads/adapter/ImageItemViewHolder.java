/*
 * Holds a row's title text, image view and container; the constructor only passes the root view
 * up, so whoever creates the holder must fill these fields.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.nemosofts.material.ImageHelperView;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public ImageHelperView image;
    public LinearLayout container;

    public ImageItemViewHolder(@NonNull View view) {
        super(view);
    }
}
