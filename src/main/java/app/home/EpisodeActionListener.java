/*
 * Handles taps on the entries of an episode row's bottom-sheet menu, with the entry chosen by
 * type. Type 0 opens an action dialog, 1 posts a favourite request, 2 opens the rating sheet, and
 * any other value starts a YouTube search for the item's title. Every branch reads the RadioItem
 * at the stored position and then dismisses the sheet dialog. Branches 1 and 2 pass an
 * ActionCallback for the same adapter and position, so replies update that same row.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import okhttp3.MultipartBody;

import app.fetch.ReportRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import model.RadioItem;
import lantevik.voxradio.R;
import dialogs.ActionDialogBuilder;
import sheets.ActionSheet;
import utils.HashUtils;

public final class EpisodeActionListener implements View.OnClickListener {
    public final EpisodeAdapter adapter;
    public final int position;
    public final BottomSheetDialog dialog;
    public final int type;

    public EpisodeActionListener(EpisodeAdapter adapterH, int positionH, BottomSheetDialog dialogH, int type1) {
        this.type = type1;
        this.adapter = adapterH;
        this.position = positionH;
        this.dialog = dialogH;
    }

    @Override
    public final void onClick(View v) {
        // The casts to Activity in cases 0 and 2 require the adapter's context to be an Activity.
        switch(type) {
            case 0: {
                EpisodeAdapter adapter = this.adapter;
                ActionDialogBuilder actionDialog = new ActionDialogBuilder((Activity) adapter.context);
                List list = adapter.items;
                int itemPosition = this.position;
                actionDialog.show(((RadioItem) list.get(itemPosition)).id, ((RadioItem) list.get(itemPosition)).title);
                this.dialog.dismiss();
                break;
            }
            case 1: {
                EpisodeAdapter episodeAdapter = this.adapter;
                // A logged-out user gets the sign-in toggle and no request. A logged-in user
                // without network gets a toast and no request.
                if (episodeAdapter.session.isLogged()) {
                    if (episodeAdapter.apiClient.isNetworkAvailable()) {
                        int position5 = this.position;
                        ActionCallback callback = new ActionCallback(episodeAdapter, position5);
                        String itemId = ((RadioItem) episodeAdapter.items.get(position5)).id;
                        String uid = episodeAdapter.session.getUserId();
                        // The request body carries the "favourite_post" action, the item id and
                        // the user id, with "radio" as the content kind. All other text slots are
                        // left empty.
                        MultipartBody body = episodeAdapter.apiClient.buildRequestBody("favourite_post", 0, itemId, "", "", "", uid, "", "", "", "", "", "",
                                "radio", null);
                        // The request runs with this row's callback, which flips the favourite
                        // flag and redraws the row when the reply arrives.
                        new ReportRequest(callback, body, 1).execute(null);
                    } else {
                        Context context4 = episodeAdapter.context;
                        HashUtils.showToast(context4, R.string.err_internet_not_connected, context4, 0);
                    }
                } else if (!episodeAdapter.session.isLogged()) {
                    episodeAdapter.apiClient.toggleSignIn();
                }
                // The sheet is dismissed in all three outcomes: request sent, no network, and
                // sign-in shown.
                dialog.dismiss();
                break;
            }
            case 2: {
                EpisodeAdapter adapterD = this.adapter;
                int position6 = this.position;
                ActionSheet report = new ActionSheet((Activity) adapterD.context, new ActionCallback(adapterD, position6));
                List list = adapterD.items;
                // The sheet is pre-filled with the user's earlier rating and message, which
                // ActionCallback keeps current on the RadioItem.
                report.show(((RadioItem) list.get(position6)).id, ((RadioItem) list.get(position6)).userRate, ((RadioItem) list.get(position6)).userMessage);
                this.dialog.dismiss();
                break;
            }
            default: {
                EpisodeAdapter adapterH = this.adapter;
                Intent intent = new Intent("android.intent.action.SEARCH");
                // Limiting the intent to the YouTube package sends the search there and not to a
                // system chooser.
                intent.setPackage("com.google.android.youtube");
                intent.putExtra("query", ((RadioItem) adapterH.items.get(this.position)).title);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It lets startActivity work from a
                // context that may not be an Activity.
                intent.setFlags(268435456);
                adapterH.context.startActivity(intent);
                this.dialog.dismiss();
                break;
            }
        }
    }
}
