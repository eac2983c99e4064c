/*
 * Holder for the loading row that HomeSectionAdapter creates for unknown section types; its
 * progress bar fields are static, so every instance shares them.
 */
package app.ads.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {

    public static ProgressBar firstBar;
    public static ProgressBar fourthBar;
    public static ProgressBar secondBar;
    public static ProgressBar thirdBar;

    public LoadingViewHolder(@NonNull View view) {
        super(view);
    }
}
