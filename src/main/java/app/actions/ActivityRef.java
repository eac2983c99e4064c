/*
 * Wraps one target object and an int kind so that a single final class can serve as many unrelated
 * callbacks: player notification, token refresh, search, tab and credit events, favourite, sign-up
 * and billing results, window insets and a reCAPTCHA continuation. Most methods cast target to the
 * one type they expect, and several switch on kind to pick among targets. Kind and target are
 * fixed by the constructor, so a pair that does not match fails only with a ClassCastException
 * when a callback runs. The playback methods share static state in AppConfig, chiefly playQueue
 * and queuePosition, and publish changes as sticky EventBus events.
 */
package app.actions;

import lantevik.voxradio.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.zzad;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import app.ads.adapter.IronSourceInterstitialListener;
import app.ads.adapter.ItemFilter;
import app.ads.adapter.ItemMenuAdapter;
import app.home.HomeAdapter;
import app.settings.AppConfig;
import app.ui.callbacks.BackgroundTask;
import app.ui.callbacks.DialogButtonListener;
import app.ui.callbacks.RadioByCallback;
import app.util.messagepool.AndroidUtil;

import billing.BillingEventListener;
import bindings.DivContext;
import codes.PageTypes;
import app.storage.ContextHolder;
import dialogs.ActionDialogBuilder;
import errors.APIException;
import app.search.ui.AllStationsFragment;
import utils.HashUtils;
import app.view.ViewIdStore;
import app.layout.CoordinatorParams;
import lifecycle.LifecycleListener;
import listeners.FavouriteCallback;
import listeners.SignUpListener;
import listeners.OnTabChange;
import model.MetadataItem;
import model.HomeSection;
import model.RadioItem;
import params.TagOptions;
import app.misc.ImageLoader;
import app.search.ui.TypedDelegate;
import purchase.BillingError;
import providers.TokenProvider;
import refresh.RecaptchaConfigException;
import refresh.RefreshTask;
import refresh.TokenRefresher;
import app.fragments.CountryFragment;
import results.CountrySearchFragment;
import results.StationSearchFragment;
import app.search.ui.CategoryListFragment;
import app.search.ui.CountryListFragment;
import sessions.Session;
import sessions.SessionConfig;
import app.tags.DataTag;

import lantevik.voxradio.activity.BillingConnectorActivity;
import lantevik.voxradio.activity.DriveModeActivity;
import lantevik.voxradio.activity.LauncherActivity;
import lantevik.voxradio.activity.NSoftsPlayerActivity;
import lantevik.voxradio.activity.PlayerService;
import lantevik.voxradio.activity.ProfileActivity;
import lantevik.voxradio.activity.ProfileEditActivity;
import lantevik.voxradio.activity.RadioByActivity;
import lantevik.voxradio.activity.SignInActivity;
import lantevik.voxradio.activity.SuggestionActivity;

/**
 * Methods with no kind switch each assume one target type: PlayerService for the notification
 * methods, RefreshTask for onFailure, SignInActivity for onSignUpResult, BillingConnectorActivity
 * for onBillingError, RecaptchaAction for then, IronSourceInterstitialListener for createSession
 * and CoordinatorLayout for onApplyWindowInsets.
 */
public final class ActivityRef implements FavouriteCallback, SignUpListener, PlayerNotificationManager.MediaDescriptionAdapter, SearchView.OnQueryTextListener, OnTabChange, BillingEventListener, OnApplyWindowInsetsListener, LifecycleListener, OnFailureListener, Continuation  {

    /**
     * Its runtime type depends on kind and on which constructor ran. The AudioAttributes
     * constructor stores a built android.media.AudioAttributes here, and the Context constructor
     * stores a new ContextHolder.
     */
    public final Object target;
    // Selects which of the callback roles this instance plays for its target.
    public final int kind;

    /**
     * Builds the tap action for the media notification: a launcher-style intent for
     * LauncherActivity carrying the extra isnoti=true. With request code 0 and an equal intent,
     * repeated calls resolve to the same PendingIntent, and FLAG_IMMUTABLE stops receivers from
     * changing its contents.
     */
    public PendingIntent createCurrentContentIntent(Player player) {
        Intent intent = new Intent(((PlayerService) this.target), LauncherActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.putExtra("isnoti", true);
        return PendingIntent.getActivity(((PlayerService) this.target), 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Nothing changes when the player's current item index already equals sessionCount; only the
     * name is returned.
     */
    public CharSequence getCurrentContentTitle(Player player) {
        // In this class only this method advances the shared queuePosition. It does so by
        // comparing the player's current index against the last stored one.
        int position = player.getCurrentMediaItemIndex();
        // On a change, addToRecent runs first, while queuePosition still holds the previous index,
        // and only then is the new index stored.
        if (position != AppConfig.queuePosition) {
            ((PlayerService) this.target).addToRecent();
            // An exception in these steps, for example from playQueue.get with an index beyond the
            // queue, is only logged under the PlayerService tag, and queuePosition may already
            // hold the new value by then.
            try {
                AppConfig.queuePosition = position;
                // Because the event is sticky, subscribers that register later still receive the
                // item that is now current.
                EventBus.getDefault().postSticky(AppConfig.playQueue.get(AppConfig.queuePosition));
                if (((PlayerService) this.target).playerNotificationManager != null) {
                    // The BackgroundTask starts only once the service has a notification manager.
                    new BackgroundTask(((PlayerService) this.target), 0).execute(null);
                }
                // A sticky post replaces the earlier sticky event of the same type. The empty
                // MetadataItem therefore stops metadata from the previous station reaching new
                // subscribers.
                EventBus.getDefault().postSticky(new MetadataItem("", "", null));
            } catch (Exception e) {
                Log.e("PlayerService", "Error changePlayerPlayPos", e);
            }
        }
        // The title comes from the shared queue at queuePosition, not from the player's own media
        // item.
        return ((RadioItem) AppConfig.playQueue.get(AppConfig.queuePosition)).title;
    }

    @Override
    public void onFailure(@NonNull Exception exc) {
        if (exc instanceof APIException) {
            Logger logger = TokenRefresher.logger;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher) ((RefreshTask) this.target).refresher;
            // The delay is narrowed to int only for the ladder checks below. Worked values: 30→60,
            // 240→480, 480→960, 960 stays 960, and an off-ladder value such as 45 resets to 30.
            int delay = (int) refresher.refreshDelaySeconds;
            // Doubles the retry delay up to 960 seconds, otherwise starts again at 30 seconds.
            refresher.refreshDelaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480 ? delay != 960 ? 30L : 960L : 2L * refresher.refreshDelaySeconds;
            long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
            // The next refresh time is the wall clock plus the delay: a 60 s delay at time T gives
            // T+60000 ms.
            refresher.nextRefreshMillis = refresher.refreshDelaySeconds * 1000L + currentTimeMillis;
            logger.v("Scheduling refresh for " + refresher.nextRefreshMillis);
            // The same millisecond delay is used for the recorded time and for the handler post,
            // so the two agree.
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.refreshDelaySeconds * 1000L);
        }
    }

    @Override
    public void onTabSelected(int i) {
        switch (this.kind) {
            case 13:
                ((RadioByCallback) this.target).activity.playRadio(i);
                return;
            default:
                if (((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).adsManager.isNetworkAvailable()) {
                    final HomeAdapter homeAdapter = (HomeAdapter)((android.support.v4.media.session.o_2)this.target).d;
                    // The section is looked up by the holder's absolute adapter position, so the
                    // holder must still be bound for the lookup to hit a real section. The tag is
                    // "home-" plus the section id: section id 7 gives "home-7".
                    HomeAdapter.setRadioState(i, "home-" + ((HomeSection)homeAdapter.items.get(((RecyclerView.ViewHolder)((android.support.v4.media.session.o_2)this.target).c).getAbsoluteAdapterPosition())).id, ((HomeSection)((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).items.get(((RecyclerView.ViewHolder)((android.support.v4.media.session.o_2)this.target).c).getAbsoluteAdapterPosition())).radios);
                    homeAdapter.adsManager.showInterstitialAd(i, homeAdapter.context.getString(R.string.free_point_used_success));
                    // Duration 0 is Toast.LENGTH_SHORT. The credit shown is read after the
                    // interstitial call.
                    Toast.makeText((Context)homeAdapter.context, (CharSequence)("Your Total Credit (" + homeAdapter.player.getRewardCredit() + ")"), 0).show();
                    return;
                }
                HashUtils.showToast(((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).context, R.string.err_internet_not_connected, (Context)((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).context, 0);
                return;
        }
    }

    /**
     * Text-change handling. Kind 12 filters the list unless the adapter is missing or the search view
     * is iconified, and it returns true even when it skips. Every other kind returns false.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public boolean onQueryTextChange(String str) {
        switch (this.kind) {
            case 12:
                ItemMenuAdapter radioAdapter = ((RadioByActivity) this.target).adapter;
                if (radioAdapter != null && !((RadioByActivity) this.target).searchView.isIconified()) {
                    // The filter is created on first use.
                    if (radioAdapter.itemFilter == null) {
                        // The argument 1 is passed through unchanged to ItemFilter.
                        radioAdapter.itemFilter = new ItemFilter(radioAdapter, 1);
                    }
                    radioAdapter.itemFilter.filter(str);
                    ((RadioByActivity) this.target).adapter.notifyDataSetChanged();
                }
                return true;
            // Kinds 27 and 28 share the default. Returning false lets the SearchView carry out its
            // default handling of the change.
            case 27:
            case 28:
            default:
                return false;
        }
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 4:
                Boolean favourite = !((RadioItem) AppConfig.playQueue.get(AppConfig.queuePosition)).favourite;
                ((DriveModeActivity) this.target).updateFavouriteIcon(favourite);
                return;
            case 5:
                ((LauncherActivity) this.target).progressView.setVisibility(View.VISIBLE);
                return;
            case 6:
                ((NSoftsPlayerActivity) this.target).updateFavouriteIcon(!((RadioItem) AppConfig.playQueue.get(((NSoftsPlayerActivity) this.target).viewPager.getCurrentItem())).favourite);
                return;
            case 10:
                ((ProfileActivity) this.target).progressDialog.show();
                return;
            case 11:
                ((ProfileEditActivity) this.target).progressDialog.show();
                return;
            case 15:
                ((SignInActivity) this.target).progressDialog.show();
                return;
            case 16:
                ((SuggestionActivity) this.target).progressDialog.show();
                return;
            // Any kind not listed above must have an ActionDialogBuilder as target, and its
            // progressDialog must be a ProgressDialog.
            default:
                ((ProgressDialog) ((ActionDialogBuilder) this.target).progressDialog).show();
                return;
        }
    }

    /**
     * Only a successful display changes credit. It adds AppConfig.rewardCredit, then decrements once.
     * Kind 13 then plays the station. The default path plays nothing: it shows the next reward ad
     * if one is ready, or else a toast.
     */
    @Override
    public void onCreditGranted(int index, boolean isSuccess) {
        switch (this.kind) {
            case 13:
                // In kind 13 the credit change, the playback and the toast happen only on success.
                // The toast reads the credit after both the add and the decrease.
                if (isSuccess) {
                    ((RadioByCallback) this.target).activity.sharedPref.addRewardCredit(AppConfig.rewardCredit);
                    ((RadioByCallback) this.target).activity.sharedPref.decreaseRewardCredit();
                    ((RadioByCallback) this.target).activity.playRadio(index);
                    Toast.makeText((RadioByActivity) ((RadioByCallback) this.target).activity, (CharSequence)("Your Total Credit (" + ((RadioByCallback) this.target).activity.sharedPref.getRewardCredit() + ")"), 0).show();
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(((RadioByCallback) this.target).activity, "Display Failed", 0).show();
                }
                return;
            default:
                // In the default kind the credit changes before the network check, so the offline
                // branch keeps that change and shows only the no-internet toast.
                if (isSuccess) {
                    ((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).player.addRewardCredit(AppConfig.rewardCredit);
                    ((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).player.decreaseRewardCredit();
                    if (((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).adsManager.isNetworkAvailable()) {
                        final HomeAdapter homeAdapter = (HomeAdapter)((android.support.v4.media.session.o_2)this.target).d;
                        // The section lookup and the "home-" tag are built the same way as in
                        // onTabSelected.
                        HomeAdapter.setRadioState(index, "home-" + ((HomeSection)homeAdapter.items.get(((RecyclerView.ViewHolder)((android.support.v4.media.session.o_2)this.target).c).getAbsoluteAdapterPosition())).id, ((HomeSection)((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).items.get(((RecyclerView.ViewHolder)((android.support.v4.media.session.o_2)this.target).c).getAbsoluteAdapterPosition())).radios);
                        homeAdapter.adsManager.showInterstitialAd(index, homeAdapter.context.getString(R.string.free_point_used_success));
                        Toast.makeText((Context)homeAdapter.context, (CharSequence)("Your Total Credit (" + homeAdapter.player.getRewardCredit() + ")"), 0).show();
                    } else {
                        HashUtils.showToast(((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).context, R.string.err_internet_not_connected, (Context)((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).context, 0);
                    }
                } else {
                    Toast.makeText(((HomeAdapter)((android.support.v4.media.session.o_2)this.target).d).context, "Display Failed", 0).show();
                }
                return;
        }
    }

    public CharSequence getCurrentContentText(Player player) {
        // The current index is not checked here. The title reflects whatever queuePosition
        // getCurrentContentTitle last stored.
        return ((RadioItem) AppConfig.playQueue.get(AppConfig.queuePosition)).title;
    }

    @Override
    public void onFavouriteResult(String str, String str2, String str3) {
        switch (this.kind) {
            case 4:
                // The favourite flag comes from the message text. Exactly "Added to Favourite"
                // sets it true, and any other success message sets it false.
                if (str.equals("1")) {
                    ((RadioItem) AppConfig.playQueue.get(AppConfig.queuePosition)).favourite = str3.equals("Added to Favourite");
                    ((DriveModeActivity) this.target).updateFavouriteIcon(((RadioItem) AppConfig.playQueue.get(AppConfig.queuePosition)).favourite);
                    ((DriveModeActivity) this.target).showMessage(str3);
                    return;
                }
                ((DriveModeActivity) this.target).showMessage(((DriveModeActivity) this.target).getString(R.string.err_server_not_connected));
                return;
            case 5:
                // Once the launcher is finishing, the result is dropped without touching its
                // views.
                if (!((LauncherActivity) this.target).isFinishing()) {
                    ((LauncherActivity) this.target).progressView.setVisibility(View.GONE);
                    if (str.equals("1")) {
                        // Result codes "-1" and "-2" are both shown as err_wrong with the server's
                        // message. Any other code loads data and then runs a b_2 task for the
                        // launcher.
                        if (!str2.equals("-1") && !str2.equals("-2")) {
                            ((LauncherActivity) this.target).dataLoader.load();
                            new androidx.nemosofts.b_2(((LauncherActivity) this.target), ((LauncherActivity) this.target)).execute();
                            return;
                        }
                        ((LauncherActivity) this.target).showError(((LauncherActivity) this.target).getString(R.string.err_wrong), str3);
                        return;
                    }
                    ((LauncherActivity) this.target).showError(((LauncherActivity) this.target).getString(R.string.err_server), ((LauncherActivity) this.target).getString(R.string.err_server_not_connected));
                    return;
                }
                return;
            case 6:
                if (!((NSoftsPlayerActivity) this.target).isFinishing()) {
                    // As in onStart, the item on the pager's current page is updated, not the one
                    // at queuePosition.
                    if (str.equals("1")) {
                        ((RadioItem) AppConfig.playQueue.get(((NSoftsPlayerActivity) this.target).viewPager.getCurrentItem())).favourite = str3.equals("Added to Favourite");
                        ((NSoftsPlayerActivity) this.target).updateFavouriteIcon(((RadioItem) AppConfig.playQueue.get(((NSoftsPlayerActivity) this.target).viewPager.getCurrentItem())).favourite);
                        Toast.makeText((Activity)((NSoftsPlayerActivity) this.target), (CharSequence)str3, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText((Activity)((NSoftsPlayerActivity) this.target), (CharSequence)((NSoftsPlayerActivity) this.target).getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 10:
                ((ProfileActivity) this.target).progressDialog.dismiss();
                // Kind 10 dismisses its dialog without checking isFinishing. Only the status
                // argument matters here, and a success toggles the sign-in through apiHelper.
                if (str.equals("1")) {
                    ((ProfileActivity) this.target).apiHelper.toggleSignIn();
                    return;
                }
                Toasty.makeText((Activity)((ProfileActivity) this.target), ((ProfileActivity) this.target).getString(R.string.err_server_not_connected), 0);
                return;
            case 11:
                if (!((ProfileEditActivity) this.target).isFinishing()) {
                    ((ProfileEditActivity) this.target).progressDialog.dismiss();
                    if (str.equals("1")) {
                        // When the result code is not "1", only a message containing "Email
                        // address already used" is surfaced, as an error on the email field.
                        if (!str2.equals("1")) {
                            if (str3.contains("Email address already used")) {
                                ((ProfileEditActivity) this.target).editTextEmail.setError(str3);
                                ((ProfileEditActivity) this.target).editTextEmail.requestFocus();
                                return;
                            }
                            return;
                        }
                        // Name, email and mobile are each encrypted by the primary TypedDelegate
                        // and written under the keys name, email and mobile, each through its own
                        // editor. apply() updates the in-memory preferences at once and writes to
                        // disk in the background.
                        ImageLoader namePrefs = ((ProfileEditActivity) this.target).sharedPref;
                        String name = ((TypedDelegate) namePrefs.getPrimary()).encrypt(((ProfileEditActivity) this.target).editTextUsername.getText().toString());
                        SharedPreferences.Editor nameEditor = (SharedPreferences.Editor) namePrefs.getTertiary();
                        nameEditor.putString("name", name);
                        nameEditor.apply();
                        ImageLoader emailPrefs = ((ProfileEditActivity) this.target).sharedPref;
                        String email = ((TypedDelegate) emailPrefs.getPrimary()).encrypt(((ProfileEditActivity) this.target).editTextEmail.getText().toString());
                        SharedPreferences.Editor emailEditor = (SharedPreferences.Editor) emailPrefs.getTertiary();
                        emailEditor.putString("email", email);
                        emailEditor.apply();
                        ImageLoader mobilePrefs = ((ProfileEditActivity) this.target).sharedPref;
                        String mobile = ((TypedDelegate) mobilePrefs.getPrimary()).encrypt(((ProfileEditActivity) this.target).editTextContact.getText().toString());
                        SharedPreferences.Editor mobileEditor = (SharedPreferences.Editor) mobilePrefs.getTertiary();
                        mobileEditor.putString("mobile", mobile);
                        mobileEditor.apply();
                        // An empty password field leaves the stored password and the remember flag
                        // as they are.
                        if (!((ProfileEditActivity) this.target).editTextPassword.getText().toString().isEmpty()) {
                            // A changed password drops the remembered credentials.
                            SharedPreferences.Editor passwordEditor = (SharedPreferences.Editor) ((ProfileEditActivity) this.target).sharedPref.getTertiary();
                            passwordEditor.putBoolean("rem", false);
                            passwordEditor.putString("pass", "");
                            passwordEditor.apply();
                        }
                        AppConfig.testMode = Boolean.TRUE;
                        ((ProfileEditActivity) this.target).finish();
                        Toast.makeText((Activity)((ProfileEditActivity) this.target), (CharSequence)str3, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toasty.makeText((Activity)((ProfileEditActivity) this.target), ((ProfileEditActivity) this.target).getString(R.string.err_server_not_connected), 0);
                    return;
                }
                return;
            case 16:
                if (!((SuggestionActivity) this.target).isFinishing()) {
                    ((SuggestionActivity) this.target).progressDialog.dismiss();
                    // A successful suggestion clears the stored text, both text views and the
                    // image, which goes back to the add-image placeholder, before the thank-you
                    // dialog shows the server's message.
                    if (str.equals("1")) {
                        ((SuggestionActivity) this.target).text = "";
                        ((SuggestionActivity) this.target).titleView.setText("");
                        ((SuggestionActivity) this.target).messageView.setText("");
                        ((SuggestionActivity) this.target).imageView.setImageDrawable(ContextCompat.getDrawable((SuggestionActivity) this.target, R.drawable.ph_add_image));

                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder((SuggestionActivity) this.target, R.style.AlertDialogTheme);
                        dialogBuilder.setTitle(((SuggestionActivity) this.target).getString(R.string.thank_you));
                        dialogBuilder.setMessage(str3);
                        String buttonText = ((SuggestionActivity) this.target).getString(R.string.ok);
                        DialogButtonListener buttonListener = new DialogButtonListener();
                        dialogBuilder.setPositiveButton(buttonText, buttonListener);
                        dialogBuilder.create().show();
                        return;
                    }
                    Toast.makeText((Activity)((SuggestionActivity) this.target), (CharSequence)((SuggestionActivity) this.target).getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                // The default kind toasts the server's message only when both codes are "1",
                // toasts a connection error when the status is not "1", and dismisses the dialog
                // in every case.
                if (str.equals("1")) {
                    if (str2.equals("1")) {
                        Toast.makeText((Activity)((ActionDialogBuilder) this.target).context, (CharSequence)str3, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Context context = (Activity)((ActionDialogBuilder) this.target).context;
                    Toast.makeText(context, (CharSequence)context.getString(R.string.err_server_not_connected), Toast.LENGTH_SHORT).show();
                }
                ((ActionDialogBuilder) this.target).dismiss();
                return;
        }
    }

    @Override
    public void onSignUpResult(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        if (!((SignInActivity) this.target).isFinishing()) {
            ((SignInActivity) this.target).progressDialog.dismiss();
            if (str.equals("1")) {
                if (str2.equals("1")) {
                    ((SignInActivity) this.target).preferenceHelper.setLoginDetails(str4, str5, "", str6, "", "", str7, (((SignInActivity) this.target).rememberCheckBox.isChecked()), "", "Google");
                    SharedPreferences.Editor firstOpenEditor = (SharedPreferences.Editor) ((SignInActivity) this.target).preferenceHelper.getTertiary();
                    firstOpenEditor.putBoolean("firstopen", false);
                    firstOpenEditor.apply();
                    SharedPreferences.Editor loggedInEditor = (SharedPreferences.Editor) ((SignInActivity) this.target).preferenceHelper.getTertiary();
                    loggedInEditor.putBoolean("islogged", true);
                    loggedInEditor.apply();
                    SharedPreferences.Editor autoLoginEditor = (SharedPreferences.Editor) ((SignInActivity) this.target).preferenceHelper.getTertiary();
                    autoLoginEditor.putBoolean("autologin", true);
                    autoLoginEditor.apply();
                    Toast.makeText((Activity)((SignInActivity) this.target), (CharSequence)str3, Toast.LENGTH_SHORT).show();
                    // A source of "app" only finishes this screen and returns to the caller. Any
                    // other source opens the main activity.
                    if (((SignInActivity) this.target).fromSource.equals("app")) {
                        ((SignInActivity) this.target).finish();
                    } else {
                        ((SignInActivity) this.target).openMainActivity();
                    }
                } else {
                    // Messages containing "already" or "Invalid email format" become an error on
                    // the email field. Any other rejection is shown as a toast.
                    if (!str3.contains("already") && !str3.contains("Invalid email format")) {
                        Toasty.makeText((Activity)((SignInActivity) this.target), str3, 0);
                    } else {
                        ((SignInActivity) this.target).emailInput.setError(str3);
                        ((SignInActivity) this.target).emailInput.requestFocus();
                    }
                    // After a rejected sign-up, the Firebase session is ended, so no Firebase user
                    // stays signed in for an account the server refused. A failure here is only
                    // logged.
                    try {
                        FirebaseAuth.getInstance().signOut();
                    } catch (Exception e) {
                        Log.e("SignInActivity", "Error FirebaseAuth signOut", e);
                    }
                }
            } else {
                Toasty.makeText((Activity)((SignInActivity) this.target), ((SignInActivity) this.target).getString(R.string.err_server_not_connected), 0);
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        // Kind 12 returns false, which leaves submission to the SearchView's default handling.
        switch (this.kind) {
            case 12:
                return false;
            case 27: {
                // Only spaces are encoded before the query is stored in shared state, and other
                // characters pass through as typed: "jazz fm" becomes "jazz%20fm".
                AppConfig.lastEvent = str.replace(" ", "%20");
                StationSearchFragment searchFragment = new StationSearchFragment();
                Fragment host = (AllStationsFragment) this.target;
                FragmentManager parentFragmentManager = host.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.setTransition(4097);
                Fragment current = parentFragmentManager.findFragmentByTag(host.getString(R.string.app_all_stations));
                // A missing all-stations fragment under its tag throws a NullPointerException
                // here, before anything is committed.
                Objects.requireNonNull(current);
                transaction.hide(current);
                // The search fragment's tag and back-stack name are the same string. Popping that
                // entry reverses the transaction, which removes the search fragment and shows the
                // hidden host again.
                transaction.add(R.id.container_main, searchFragment, host.getString(R.string.search_all));
                transaction.addToBackStack(host.getString(R.string.search_all));
                transaction.commit();
                return true;
            }
            case 28: {
                AppConfig.lastEvent = str.replace(" ", "%20");
                CountryFragment searchFragment = new CountryFragment();
                Fragment host = (CategoryListFragment) this.target;
                FragmentManager parentFragmentManager = host.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.setTransition(4097);
                // This hides the fragment whose list index equals the back-stack count. With no
                // entries it hides the first fragment in the list, and with one entry the second.
                // The list must be longer than the count, or get throws.
                transaction.hide((Fragment) host.getParentFragmentManager().getFragments().get(host.getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.container_main, searchFragment, host.getString(R.string.search_category));
                transaction.addToBackStack(host.getString(R.string.search_category));
                transaction.commit();
                return true;
            }
            default: {
                AppConfig.lastEvent = str.replace(" ", "%20");
                CountrySearchFragment searchFragment = new CountrySearchFragment();
                Fragment host = (CountryListFragment) this.target;
                FragmentManager parentFragmentManager = host.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.setTransition(4097);
                // The same index rule as in the category branch picks which fragment is hidden.
                transaction.hide((Fragment) host.getParentFragmentManager().getFragments().get(host.getParentFragmentManager().getBackStackEntryCount()));
                transaction.add(R.id.container_main, searchFragment, host.getString(R.string.search_country));
                transaction.addToBackStack(host.getString(R.string.search_country));
                transaction.commit();
                return true;
            }
        }
    }

    /**
     * Takes the DataTag from the context's tag holder and passes it with the id to removeTag on
     * the target ViewIdStore.
     */
    public void storeTaggedData(@NonNull DivContext div2Context, @NonNull String id) {
        DataTag dataTag = div2Context.tagHolder.getDataTag();
        ((ViewIdStore) this.target).removeTag(dataTag, id);
    }

    /**
     * The service keeps the callback so it can deliver a bitmap later. Meanwhile whatever artwork
     * it holds now is returned.
     */
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback artworkLoader) {
        ((PlayerService) this.target).artworkLoader = artworkLoader;
        return ((PlayerService) this.target).artwork;
    }

    @Override
    public void onBillingError(BillingError billingResult) {
        String message;
        // Any normalized code outside 0 to 16 falls through to the "Unknown error occurred"
        // message.
        switch (PageTypes.normalizeCode(billingResult.errorType)) {
            case 0:
                message = "Client is not ready yet";
                break;
            case 1:
                message = "Client has disconnected";
                break;
            case 2:
                message = "Product does not exist";
                break;
            case 3:
                message = "Error during consumption";
                break;
            case 4:
                message = "Warning during consumption";
                break;
            case 5:
                message = "Error during acknowledgment";
                break;
            case 6:
                message = "The transaction is still pending. Please come back later to receive the purchase!";
                break;
            case 7:
                message = "Error occurred while querying purchased products";
                break;
            case 8:
                message = "Error occurred during initialization / querying product details";
                break;
            case 9:
                message = "User pressed back or canceled a dialog";
                break;
            case 10:
                message = "Check your internet connection!";
                break;
            case 11:
                message = "Billing is unavailable at the moment.";
                break;
            case 12:
                message = "Requested product is not available for purchase";
                break;
            case 13:
                message = "Invalid arguments provided to the API";
                break;
            case 14:
                message = "Something happened, the transaction was canceled!";
                break;
            case 15:
                message = "Failure to purchase since item is already owned";
                break;
            case 16:
                message = "Failure to consume since item is not owned";
                break;
            default:
                message = "Unknown error occurred";
                break;
        }
        Toast.makeText((Activity)((BillingConnectorActivity) this.target), (CharSequence)message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Object then(@NonNull Task task) throws Exception {
        if (!task.isSuccessful()) {
            // A failed task that reports no exception makes checkNotNull throw instead.
            Exception exc = Preconditions.checkNotNull(task.getException());
            if (exc instanceof RecaptchaConfigException) {
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exc.getMessage());
                }
                // A reCAPTCHA config error becomes a successful task with an empty-string result,
                // so later steps go on as if no token was needed. Any other failure is passed on
                // as a failed task carrying the same exception.
                return Tasks.forResult("");
            }
            return Tasks.forException(exc);
        }
        return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
    }

    @Nullable
    @Override
    public Object createSession() {
        // Each call builds a new Session from the listener's current config and token provider. No
        // instance is cached.
        return new Session((SessionConfig) ((IronSourceInterstitialListener) this.target).config, (TokenProvider) ((IronSourceInterstitialListener) this.target).tokenProvider);
    }

    @SuppressLint("RestrictedApi")
    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat windowInsets) {
        // This flag turns false only when the top system inset is 0 or less.
        boolean z = true;
        // The layout keeps its last insets and status-bar flag privately; its own listener stores them.
        if (!Objects.equals(((CoordinatorLayout) this.target).getLastWindowInsets(), windowInsets)) {
            if (windowInsets.getSystemWindowInsetTop() <= 0) {
                z = false;
            }
            ((CoordinatorLayout) this.target).setWillNotDraw(!z && ((CoordinatorLayout) this.target).getBackground() == null);
            if (!windowInsets.isConsumed()) {
                int childCount = ((CoordinatorLayout) this.target).getChildCount();
                WindowInsetsCompat childInsets = windowInsets;
                // Children that fit system windows and have a behavior receive the insets in child
                // order. Each gets what the one before returned, and dispatch stops at the first
                // child that consumes them.
                for (int i = 0; i < childCount; i++) {
                    View childAt = ((CoordinatorLayout) this.target).getChildAt(i);
                    if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null) {
                        childInsets = ((CoordinatorParams) childAt.getLayoutParams()).behavior.onApplyWindowInsets((CoordinatorLayout) this.target, childAt, childInsets);
                        if (childInsets.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            ((CoordinatorLayout) this.target).requestLayout();
        }
        // The original insets are returned, not the children's result.
        return windowInsets;
    }

    /**
     * Unlike the other constructors, this one stores a built platform AudioAttributes as target,
     * so every callback method would fail its cast on this instance. Usage and content type come
     * from the source, and flags are 0.
     */
    public ActivityRef(AudioAttributes attributes) {
        this.kind = 0;
        android.media.AudioAttributes.Builder flags = new android.media.AudioAttributes.Builder().setContentType(attributes.contentType).setFlags(0);
        flags.setUsage(attributes.usage);
        // The API 29 and API 32 steps run only when the device's SDK level is at least that high.
        if (AndroidUtil.sdkVersion >= 29) {
            AudioApi29.applyApi29(flags);
        }
        if (AndroidUtil.sdkVersion >= 32) {
            AudioApi32.applyApi32(flags);
        }
        this.target = flags.build();
    }

    /**
     * Nothing checks that obj matches the type the methods expect for kind i.
     */
    public ActivityRef(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public ActivityRef(zzad zzadVar) {
        this.kind = 21;
        // A null argument throws here, before any field is set.
        Preconditions.checkNotNull(zzadVar);
        this.target = zzadVar;
    }

    /**
     * Sets kind 2 and ignores tagOptions.
     */
    public ActivityRef(ViewIdStore viewIdStore, TagOptions tagOptions) {
        this.kind = 2;
        this.target = viewIdStore;
    }

    /**
     * Sets kind 25, with the context wrapped in a new ContextHolder whose second argument is null.
     */
    public ActivityRef(Context context) {
        this.kind = 25;
        this.target = new ContextHolder(context, null);
    }
}
