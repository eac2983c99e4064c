/*
 * Handles a tap on one entry of a station's bottom-sheet menu, picking the work by action and then
 * dismissing dialog. Action 0 opens ActionDialogBuilder with the station id and title, 1 sends a
 * favourite request through ReportRequest, 2 opens ActionSheet with the station's like and unlike
 * counts, and any other value starts a YouTube search for the title. Actions 1 and 2 pass a
 * RadioActionCallback for the same adapter and position, which writes the result back into that
 * item and redraws its row.
 */
package app.home;

import lantevik.voxradio.R;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.view.View;

import okhttp3.MultipartBody;

import dialogs.ActionDialogBuilder;
import model.RadioItem;
import sheets.ActionSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.fetch.ReportRequest;
import utils.HashUtils;

public final class ItemMenuClickListener implements View.OnClickListener {

    public final RadioAdapter adapter;
    /**
     * position indexes adapter.items and must still be valid when the tap arrives; action selects
     * the branch in onClick.
     */
    public final int position, action;
    public final BottomSheetDialog dialog;

    public ItemMenuClickListener(RadioAdapter adapter, int pos, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = pos;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            new ActionDialogBuilder(((Activity) adapter.context))
                    .show(((RadioItem) adapter.items.get(position)).id,
                            ((RadioItem) adapter.items.get(position)).title
                    );
            dialog.dismiss();
        } else if (action == 1) {
            if (adapter.session.isLogged()) {
                // A favourite needs a signed-in user and a network: signed out calls toggleSignIn,
                // offline shows a toast, and dialog closes in every case.
                if (adapter.apiClient.isNetworkAvailable()) {
                    RadioActionCallback callback = new RadioActionCallback(adapter, position);
                    // Only the action name, station id, user id and the "radio" type carry values;
                    // the other positional arguments are blank or 0, and their order must match
                    // buildRequestBody.
                    MultipartBody body = adapter.apiClient
                            .buildRequestBody("favourite_post",
                                    0,
                                    ((RadioItem) adapter.items.get(position)).id,
                                    "",
                                    "",
                                    "",
                                    adapter.session.getUserId(),
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "radio",
                                    null);
                    // The response reaches callback, which sets the item's favourite flag and
                    // refreshes its row.
                    ReportRequest service = new ReportRequest(callback, body, 1);
                    service.execute(null);
                } else {
                    HashUtils.showToast(adapter.context, R.string.err_internet_not_connected, adapter.context, 0);
                }
            } else {
                if (!adapter.session.isLogged()) {
                    adapter.apiClient.toggleSignIn();
                }
            }
            dialog.dismiss();
        } else if (action == 2) {
            RadioActionCallback callback = new RadioActionCallback(adapter, position);
            // The same callback type as the favourite path receives the sheet's results for this
            // position.
            ActionSheet sheet =  new ActionSheet(((Activity) adapter.context), callback);
            sheet.show(((RadioItem) adapter.items.get(position)).id,
                    ((RadioItem) adapter.items.get(position)).likes,
                    ((RadioItem) adapter.items.get(position)).unlikes
            );
            dialog.dismiss();
        }else {
            Intent i = new Intent(Intent.ACTION_SEARCH);
            // setPackage restricts the search to the YouTube app, with the station title as the
            // query.
            i.setPackage("com.google.android.youtube");
            i.putExtra(SearchManager.QUERY, ((RadioItem) adapter.items.get(position)).title);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(i);
            dialog.dismiss();
        }
    }
}
