/*
 * One View.OnClickListener serves many unrelated click targets. The constructor's type integer
 * picks a branch of onClick, and that branch casts listener to the class it expects. Nothing
 * checks the pair when it is built, so a mismatched pair throws ClassCastException only when the
 * view is clicked. The branches finish activities, scroll lists to the top, toggle playback, build
 * popups or pass the click to a static handler on the listener's class. Branch 19 replaces the
 * shared DialogUtil.dialog, and branch 11 dismisses whatever that field holds at the time.
 */
package app.ui.callbacks

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu as ActionDialogBuilder
import app.widget.BusyAction as ItemMenuAdapter
import app.ads.adapter.PlayerViewHolder
import dialogs.DialogUtil
import app.div.DivUtils
import app.divactions.ActionHandler
import app.divactions.MenuItemClickListener
import app.divmodel.DivMenuItem
import app.divview.BindingContext
import app.fragments.FavouritesFragment
import app.ads.ItemListener
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import com.google.android.material.bottomsheet.BottomSheetDialog as DismissibleDialog
import app.menuitems.MenuSpec
import app.overflow.OverflowMenuButton
import player.PlayerManager
import androidx.media3.exoplayer.ExoPlayer as RadioAdapter
import app.search.ui.AllStationsFragment
import app.search.ui.LatestStationsFragment
import app.search.ui.SectionStationsFragment
import app.search.ui.TrendingStationsFragment
import app.state.StateController
import app.state.ViewState
import app.ui.ActivityClickListener
import app.widget.SelectView
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.inmobi.media.i9
import com.inmobi.media.s4_2
import com.inmobi.media.u7_2
import com.wortise.ads.x2_2
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import java.util.Objects
import lantevik.voxradio.R
import lantevik.voxradio.activity.AboutUsActivity
import lantevik.voxradio.activity.DriveModeActivity
import lantevik.voxradio.activity.NSoftsPlayerActivity
import lantevik.voxradio.activity.PlayerService
import lantevik.voxradio.activity.RadioByActivity
import lantevik.voxradio.activity.RecorderActivity
import lantevik.voxradio.activity.SettingDriveModeActivity

/**
 * listener is typed Any so that one class can cover every branch, and its runtime class must match
 * the branch that type selects.
 */
class ClickListener(
    val listener: Any,
    val type : Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Types 0 to 26 have their own branches, and every other value, including negative ones,
        // falls to the StateController branch at the end.
        when(type) {
            0 -> (listener as AboutUsActivity).finish()
            1 -> (listener as DriveModeActivity).finish()
            2 -> (listener as RadioByActivity)
                .recycler_view.smoothScrollToPosition(0)
            3 -> {
                val recorderActivity = listener as RecorderActivity
                // The shared PlayerManager is reset before the recorder activity is finished.
                PlayerManager.reset()
                recorderActivity.finish()
            }
            4 -> {
                (listener as SettingDriveModeActivity).finish()
            }
            5 -> {
                val itemMenuAdapter = (listener as ItemMenuAdapter)
                // Clicks that arrive while the state reports busy are dropped without queuing, so
                // the callback runs only for clicks made while idle.
                if (!itemMenuAdapter.state.isBusy()) {
                    itemMenuAdapter.callback.onAction()
                }
            }
            6 -> {
                // isPlaying is read once before the toggle. If playing, playback is paused and the
                // play icon is shown; otherwise playback resumes and the pause icon is shown, so
                // the icon always shows the action the next tap will perform.
                val isPlaying = (PlayerManager.player as RadioAdapter).isPlaying()
                val ima = (listener as PlayerViewHolder)
                if (isPlaying) {
                    (PlayerManager.player as RadioAdapter).setPlayWhenReady(false)
                    ima.pauseButton.setImageResource(R.drawable.widget_ic_play)
                } else {
                    (PlayerManager.player as RadioAdapter).setPlayWhenReady(true)
                    ima.pauseButton.setImageResource(R.drawable.hs_ic_pause)
                }
            }
            // Branches 7 to 9 pass the listener and the clicked view to a static method on the
            // listener's own class.
            7 -> i9.a((listener as i9), view)
            8 -> s4_2.a((listener as s4_2), view)
            9 -> u7_2.a((listener as u7_2), view)
            10 -> {
                val selectView = (listener as SelectView)
                val tracker = selectView.tracker
                if (tracker != null) {
                    // Tracking happens only when the view has a tracker, and it runs before the
                    // popup opens.
                    DivUtils.track(selectView, tracker)
                }
                val popup = selectView.popup
                val listView = popup.listView
                if (listView != null) {
                    // The selection is reset each time, so the list does not keep the scroll
                    // position left from the last time it was open; an absent list view skips this
                    // step.
                    listView.setSelectionAfterHeaderView()
                }
                popup.show()
            }
            11 -> {
                val nSoftsPlayerActivity: NSoftsPlayerActivity = (listener as PlayerMenuItemListener).activity
                // Stopping the timer takes three steps: the countdown text is hidden, the stored
                // sleep time is cleared with (false, 0L, 0), and ACTION_STOP_TIMER is sent to
                // PlayerService.
                nSoftsPlayerActivity.sleepTimerText.visibility = View.GONE
                nSoftsPlayerActivity.settingsHelper.setSleepTime(false, 0L, 0)
                val timerIntent = Intent(nSoftsPlayerActivity, PlayerService::class.java)
                timerIntent.action = "action.ACTION_STOP_TIMER"
                nSoftsPlayerActivity.startService(timerIntent)
                Toast.makeText(
                    nSoftsPlayerActivity,
                    nSoftsPlayerActivity.getString(R.string.sleep_timer_stopped), Toast.LENGTH_SHORT
                ).show()
                // DialogUtil.dialog must be non-null here, or !! throws NullPointerException after
                // the timer has already been stopped and the toast shown.
                DialogUtil.dialog!!.dismiss()
            }
            12 -> {
                val overflowButton = (listener as OverflowMenuButton)
                val popupMenu = ActionDialogBuilder(view.context, view, 83)
                // Without a menu spec the popup is still shown, but with no items.
                val spec = overflowButton.menuSpec as MenuSpec?
                if (spec != null) {
                    val bindingContext = spec.bindingContext as BindingContext
                    val divView = bindingContext.divView
                    val menu = popupMenu.menu as MenuModel
                    for (item in spec.items as List<DivMenuItem>) {
                        // position is the menu size before the item is added, so the first item
                        // gets 0 and the second gets 1. All items use group, id and order 0, so
                        // only this index tells them apart in their click listeners.
                        val position = menu.size()
                        val text = item.text
                        val resolver = bindingContext.expressionResolver
                        // Each label is evaluated with the binding context's expression resolver
                        // when the menu is opened, so it shows current values.
                        menu.add(0, 0, 0, text.evaluate(resolver) as CharSequence).setOnMenuItemClickListener(
                            MenuItemClickListener(divView, item, resolver, spec.actionHandler as ActionHandler, position))
                    }
                }
                popupMenu.show()
            }
            // Branches 13 to 17 scroll the listener fragment's recycler view smoothly back to the
            // first item.
            13 -> (listener as AllStationsFragment).recyclerView.smoothScrollToPosition(0)
            14 -> (listener as LatestStationsFragment).recyclerView.smoothScrollToPosition(0)
            15 -> (listener as SectionStationsFragment).recyclerView.smoothScrollToPosition(0)
            16 -> (listener as TrendingStationsFragment).recyclerView.smoothScrollToPosition(0)
            17 -> (listener as FavouritesFragment).recyclerView.smoothScrollToPosition(0)
            18 -> (listener as DismissibleDialog).dismiss()
            19 -> {
                // A null context ends the click without a dialog; a non-null context that is not
                // an Activity makes the cast throw.
                val activity1 = (listener as ItemListener).context as Activity? ?: return
                // No dialog is built or shown for an activity that is finishing.
                if (!activity1.isFinishing) {
                    if (DialogUtil.dialog != null) {
                        // The old reference is dropped, not dismissed, before the new dialog takes
                        // its place in the shared field.
                        DialogUtil.dialog = null
                    }
                    DialogUtil.dialog = Dialog(activity1)
                    DialogUtil.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    DialogUtil.dialog!!.setContentView(R.layout.dialog_streaming)
                    DialogUtil.dialog!!.findViewById<View>(R.id.iv_close)!!.setOnClickListener(
                        DismissClickListener(
                            4
                        )
                    )
                    DialogUtil.dialog!!.findViewById<View>(R.id.tv_try_again)!!
                        .setOnClickListener(
                            ActivityClickListener(
                                activity1, 4
                            )
                        )
                    // requireNonNull throws NullPointerException if the dialog has no window.
                    Objects.requireNonNull<Window>(DialogUtil.dialog!!.window)
                        .setBackgroundDrawableResource(android.R.color.transparent)
                    // The slide animation is set on the window attributes before show().
                    DialogUtil.dialog!!.window!!.attributes.windowAnimations = R.style.DialogSlideAnim
                    DialogUtil.dialog!!.show()
                    val window = DialogUtil.dialog!!.window
                    // The size is set after show(), which makes the window full width with height
                    // wrapping the content.
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            20 -> MaxNativeAdView.b((listener as MaxNativeAd), view)
            21 -> {
                val material = listener as com.google.android.material.datepicker.t_2
                material.C.isEnabled = material.g().j0()
                material.A.toggle()
                // p alternates on each click: 1 becomes 0, and any other value becomes 1. C's
                // enabled state is set and A is toggled before k and j run.
                val newMode = if (material.p == 1) 0 else 1
                material.p = newMode
                material.k(material.A)
                material.j()
            }
            22 -> {
                val endIcon = (listener as com.google.android.material.textfield.c_2)
                val editText = endIcon.i
                // Clearing happens only when i is non-null, and q is called only in that case.
                if (editText != null) {
                    val text = editText.text
                    text?.clear()
                    endIcon.q()
                }
            }
            23 -> (listener as com.google.android.material.textfield.h_2).u()
            24 -> {
                val passwordField = (listener as com.google.android.material.textfield.r_2)
                // The cursor end is saved before the transformation method is swapped. A null
                // field ends the click with no change.
                val selection = passwordField.f?.selectionEnd ?: return
                // If the text is masked by PasswordTransformationMethod, the mask is removed;
                // otherwise the mask is applied. Each click switches between the two.
                if (passwordField.f?.transformationMethod is PasswordTransformationMethod) {
                    passwordField.f!!.transformationMethod = null
                } else {
                    passwordField.f!!.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // selectionEnd is -1 when there is no selection, so the cursor is restored only
                // for a value of 0 or more.
                if (selection >= 0) {
                    passwordField.f!!.setSelection(selection)
                }
                passwordField.q()
            }
            25 -> x2_2.b((listener as x2_2), view)
            26 -> IntegrationInspectorActivity.d((listener as IntegrationInspectorActivity), view)
            else -> {
                // The store's state is replaced with a copy of the current ViewState whose first
                // constructor parameter is true, and the copy goes through store.update.
                val controller = (listener as StateController)
                val store = controller.store
                store.update(
                    (store.state as ViewState).copy(true)
                )
            }
        }
    }
}
