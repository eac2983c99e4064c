/*
 * Gives a Material bottom sheet a 15dp inset on all four sides once its dialog is shown. The
 * owning adapter is used only to reach a Context for the display metrics. Mode picks which adapter
 * type that owner is cast to. All three branches then run the same steps: find the sheet
 * container, convert 15dp to pixels, set that as every margin and apply the layout params again.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.recyclerview.widget.RecyclerView;

import app.home.EpisodeAdapter;
import app.home.RadioAdapter;

public final class DialogMarginListener implements DialogInterface.OnShowListener {
    public final int mode;
    /**
     * Read only in onShow, for its context; its concrete class must agree with mode.
     */
    public final RecyclerView.Adapter owner;
    public final BottomSheetDialog dialogView;

    /**
     * Owner must be the adapter type that matches mode: 0 for ItemMenuAdapter, 1 for RadioAdapter,
     * anything else for EpisodeAdapter. A mismatch throws ClassCastException in onShow.
     */
    public DialogMarginListener(RecyclerView.Adapter owner, BottomSheetDialog dialogView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialogView = dialogView;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Each branch returns after its work, so exactly one cast runs, and that cast is the only
        // difference between the branches.
        switch (mode) {
            case 0: {
                ItemMenuAdapter itemMenuAdapter = (ItemMenuAdapter) owner;
                // design_bottom_sheet is the container id the Material library uses inside
                // BottomSheetDialog; a null result skips the margin step and leaves the sheet as
                // it was.
                View sheetView = (FrameLayout) dialogView.findViewById(R.id.design_bottom_sheet);
                if (sheetView != null) {
                    // 15dp margin on every side of the sheet
                    int margin = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            15f,
                            itemMenuAdapter.context.getResources().getDisplayMetrics()
                    );
                    // Assumes the sheet's parent is a CoordinatorLayout, as in BottomSheetDialog,
                    // or the cast throws. The int cast above truncates: at density 2.625, 15dp is
                    // 39.375px and becomes 39.
                    ViewGroup.MarginLayoutParams mlp = (CoordinatorLayout.LayoutParams) sheetView.getLayoutParams();
                    mlp.setMargins(margin, margin, margin, margin);
                    // Setting the params again makes the view request a new layout; changing the
                    // margins on the existing object would not by itself trigger one.
                    sheetView.setLayoutParams(mlp);
                }
                return;
            }
            case 1: {
                RadioAdapter listAdapter = (RadioAdapter) owner;
                View sheetView = (FrameLayout) dialogView.findViewById(R.id.design_bottom_sheet);
                if (sheetView != null) {
                    // 15dp margin on every side of the sheet
                    int margin = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            15f,
                            listAdapter.context.getResources().getDisplayMetrics()
                    );
                    ViewGroup.MarginLayoutParams mlp = (CoordinatorLayout.LayoutParams) sheetView.getLayoutParams();
                    mlp.setMargins(margin, margin, margin, margin);
                    sheetView.setLayoutParams(mlp);
                }
                return;
            }
            default: {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) owner;
                View sheetView = (FrameLayout) dialogView.findViewById(R.id.design_bottom_sheet);
                if (sheetView != null) {
                    // 15dp margin on every side of the sheet
                    int margin = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            15f,
                            episodeAdapter.context.getResources().getDisplayMetrics()
                    );
                    ViewGroup.MarginLayoutParams mlp = (CoordinatorLayout.LayoutParams) sheetView.getLayoutParams();
                    mlp.setMargins(margin, margin, margin, margin);
                    sheetView.setLayoutParams(mlp);
                }
                return;
            }
        }
    }
}
