/*
 * Handles clicks for three kinds of controls, chosen by the kind field set at construction: kind 0
 * submits a text report from an ActionDialogBuilder, kind 1 submits a star rating with a comment
 * from an ActionSheet, and any other kind runs div actions through an ActionDispatcher. The four
 * Any? fields hold different objects for each kind and are cast back inside onClick, so each
 * constructor call must pair a kind with the matching argument types. Both submit paths check the
 * input first, then sign-in, then the network, before they start a request task.
 */
package feedback

import lantevik.voxradio.R
import app.ui.ActionDispatcher
import app.ads.ItemListener
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.Toast
import dialogs.ActionDialogBuilder
import divcontext.DivContext
import divutil.DivUtils
import app.fetch.ListFetchTask
import app.fetch.ReportRequest
import app.misc.ImageLoader
import app.actions.ActivityRef
import sheets.ActionSheet

class FeedbackClickListener : View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, or anything else; the first constructor always sets 1.
     */
    val kind: Int
    val extra: Any?
    val host: Any?
    val input: Any?
    val tag: Any?

    constructor(sheet: ActionSheet, ratingBar: RatingBar, editText: EditText, itemId: String) {
        this.kind = 1
        this.extra = sheet
        this.host = ratingBar
        this.input = editText
        this.tag = itemId
    }
    /**
     * For kind 0, extra must be an ActionDialogBuilder, input an EditText, and tag and host
     * Strings; a mismatch fails with ClassCastException only when the view is clicked.
     */
    constructor(extra: Any?, input: Any?, tag: Any?, host: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.input = input
        this.tag = tag
        this.host = host
    }
    override fun onClick(p0: View?) {
        if (this.kind == 0) {
        val dialog = this.extra as ActionDialogBuilder
        val editText = this.input as EditText
        val activity: Context = dialog.activity as Activity
        // Trimming with it <= ' ' strips spaces and control characters, so text made only of
        // whitespace counts as empty and nothing is sent.
        if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
            editText.error = activity.getString(R.string.please_enter_report)
            editText.requestFocus()
        } else {
            val loader = dialog.loader as ImageLoader
            // A signed-out user is sent to sign-in instead of posting, and the typed text stays in
            // the field.
            if (loader.isLogged()) {
                val maxLength = editText.text.toString()
                if ((dialog.listener as ItemListener).isNetworkAvailable()) {
                    // ActivityRef wraps the dialog with code 24 to take the result; the text sent
                    // is the raw field content, not the trimmed copy used for the check.
                    val callback = ActivityRef(dialog, 24)
                    ReportRequest(
                        callback,
                        (dialog.listener as ItemListener).buildRequestBody(
                            "post_report", 0, this.tag as String, "", this.host as String,
                            maxLength, loader.getUserId(), "", "", "", "", "", "", "", null
                        ),
                        1
                    ).execute(null)
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.err_internet_not_connected),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                (dialog.listener as ItemListener).toggleSignIn()
            }
        }
    }else  if (this.kind == 1) {
        val sheet = this.extra as ActionSheet
        val ratingBar = this.host as RatingBar
        val float: Float = ratingBar.rating
        val activity: Context = sheet.activity as Activity
        // A rating of 0 means no star was chosen; that case shows select_rating and skips the
        // comment check entirely.
        if (float != 0.0f) {
            val editText = this.input as EditText
            if (editText.text.toString().trim { it <= ' ' }.isEmpty()) {
                editText.error = activity.getString(R.string.rating_comment_required)
                editText.requestFocus()
            } else {
                val loader = sheet.loader as ImageLoader
                if (loader.isLogged()) {
                    // toInt truncates, so a rating of 3.5 is sent as "3".
                    val maxLength = ratingBar.rating.toInt().toString()
                    val maxLength_1 = editText.text.toString()
                    if ((sheet.ads as ItemListener).isNetworkAvailable()) {
                        // The ImageLoader callback gets the rating and comment strings with code
                        // 9, and the same two strings go into the request body in separate
                        // positions.
                        val callback = ImageLoader(sheet, false, maxLength, maxLength_1, 9)
                        ListFetchTask(
                            callback, (sheet.ads as ItemListener).buildRequestBody(
                                "post_rating", 0, this.tag as String, "", "",
                                maxLength_1, loader.getUserId(), "", "", "", "", "", maxLength, "", null
                            )
                        ).execute(null)
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.err_internet_not_connected),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    (sheet.ads as ItemListener).toggleSignIn()
                }
            }
        } else {
            Toast.makeText(
                activity,
                activity.getString(R.string.select_rating),
                Toast.LENGTH_SHORT
            ).show()
        }
    }else{
        // Fallback for every kind other than 0 or 1: extra, input, tag and host must be a
        // DivContext, an ActionDispatcher, a View and a List.
        val divContext = this.extra as DivContext
        val dispatcher = this.input as ActionDispatcher
        val target = this.tag as View
        val actions = this.host as List<*>
        // With a null clicked view the focus steps are skipped, but the actions are still
        // dispatched.
        p0?.let {
            // Runs before requestFocus, so the tracker is already attached when the clicked view
            // takes focus.
            DivUtils.attachFocusTracker(
                it,
                divContext.divView.getInputFocusTracker()
            )
        }
        p0?.requestFocus()
        dispatcher.handleActions(divContext, target, actions, "click")
    }
}
}
