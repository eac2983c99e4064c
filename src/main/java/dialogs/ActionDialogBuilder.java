package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.nemosofts.material.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import app.ads.ItemListener;
import app.misc.ImageLoader;
import feedback.FeedbackClickListener;
import lantevik.voxradio.R;

/**
 * The station report dialog: show(id, title) asks for a message and sends it as post_report
 * (FeedbackClickListener kind 0, reply through ActivityRef kind 24, which dismisses this dialog).
 * The same class is the event transport's sink that the in-app-messaging pipeline submits
 * envelopes to (submit keeps them).
 */
public class ActionDialogBuilder {

    public final List<Object> sent = new ArrayList<>();

    public final Activity activity;
    public final Context context;
    public final ImageLoader loader;
    public final ItemListener listener;
    public final ProgressDialog progressDialog;
    public Dialog dialog;

    /** The transport sink alone, with no screen. */
    public ActionDialogBuilder() {
        this.activity = null;
        this.context = null;
        this.loader = null;
        this.listener = null;
        this.progressDialog = null;
    }

    public ActionDialogBuilder(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.loader = new ImageLoader((android.content.Context) activity);
        this.listener = new ItemListener(activity);
        this.progressDialog = new ProgressDialog(activity);
    }

    public void submit(Object envelope) {
        sent.add(envelope);
    }

    /** Opens the report dialog for one station; Send posts the typed message with its id and title. */
    public void show(String id, String title) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        ((TextView) dialog.findViewById(R.id.tv_report_title)).setText(title);
        EditText message = dialog.findViewById(R.id.et_report);
        dialog.findViewById(R.id.btn_report_send).setOnClickListener(new FeedbackClickListener(this, message, id, title, 0));
        dialog.findViewById(R.id.btn_report_cancel).setOnClickListener(v -> dismiss());
        dialog.show();
    }

    /** Closes the progress and the report dialog once the reply has come. */
    public void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
