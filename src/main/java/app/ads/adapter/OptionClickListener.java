/*
 * Handles a tap on one option of a station's menu sheet. Mode chooses the action for the station
 * at position in adapter.items, and every branch dismisses the sheet afterwards. Mode 0 shows an
 * ActionDialogBuilder dialog with the id and title. Mode 1 updates the favourite. Mode 2 opens an
 * ActionSheet with the user's rate and message, whose results come back through
 * RadioResponseHandler. Any other mode starts a search for the title.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dialogs.ActionDialogBuilder;
import sheets.ActionSheet;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final ItemMenuAdapter adapter;
    public final int position;
    public final BottomSheetDialog dialog;

    public OptionClickListener(ItemMenuAdapter adapter, int position, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                // Modes 0 and 2 cast the adapter's context to Activity, so the adapter must hold
                // an Activity, not an application context.
                ActionDialogBuilder actionDialogBuilder = new ActionDialogBuilder((Activity) adapter.context);
                actionDialogBuilder.show(adapter.items.get(position).id, adapter.items.get(position).title);
                dialog.dismiss();
                return;
            }
            case 1: {
                // Adds or removes the favourite (ItemMenuAdapter.removeItem), then dismisses.
                adapter.removeItem(position);
                dialog.dismiss();
                return;
            }
            case 2: {
                ActionSheet actionSheet = new ActionSheet((Activity) adapter.context, new RadioResponseHandler(adapter, position));
                actionSheet.show(adapter.items.get(position).id, adapter.items.get(position).userRate, adapter.items.get(position).userMessage);
                dialog.dismiss();
                return;
            }
            default: {
                // The intent is limited to the package set below; if nothing resolves,
                // startActivity throws ActivityNotFoundException before dismiss runs.
                Intent intent = new Intent("android.intent.action.SEARCH");
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", adapter.items.get(position).title);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.context.startActivity(intent);
                dialog.dismiss();
                return;
            }
        }
    }
}
