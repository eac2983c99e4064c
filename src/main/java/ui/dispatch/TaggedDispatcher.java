/*
 * One class implements many callback interfaces, and the type number from the constructor chooses
 * the branch in the methods that switch on it. apply routes by type to one of several static
 * conversions, createView picks a ListItemViewHolder variant, and invoke calls one lifecycle
 * method on a StateListener; every other method ignores type and forwards its argument to one
 * fixed call.
 */
package ui.dispatch;

import android.app.Activity;
import android.app.ActivityManager;
import android.telephony.SubscriptionManager;
import android.view.ViewGroup;

import app.ui.callbacks.ActivityResultListener;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub;
import com.google.android.material.textfield.v_2;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;
import com.vungle.ads.internal.util.n_2;
import com.vungle.ads.internal.util.o_2;
import com.wortise.ads.z3_2;

import conversion.Converter;

import dialogs.ActionDialogBuilder;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.C2_2;
import io.appmetrica.analytics.impl.h2;
import io.appmetrica.analytics.impl.hm;
import io.appmetrica.analytics.impl.m6_2;
import io.appmetrica.analytics.impl.sk;

import java.io.InputStream;
import java.io.ObjectInputStream;

import listeners.ListenerEvent;
import listeners.StateListener;
import listeners.StateSnapshot;

import okhttp3.logging.HttpLoggingInterceptor;

import support.DispatchTarget;

import transport.InstanceFactory;

import views.ItemViewHolder;
import views.ListItemViewHolder;

public final class TaggedDispatcher implements ub.b_2, Converter, v_2, INativeTokenGeneratorListener, IInvocationCallbackInvoker, n_2, HttpLoggingInterceptor.Logger, InstanceFactory, ListenerEvent, DispatchTarget, FunctionWithThrowable, m6_2 {
    // Selects which of the shared callbacks this instance performs.
    public final int type;

    public TaggedDispatcher(int i) {
        this.type = i;
    }

    /**
     * Ignores type and forwards the cast argument to tr.d.
     */
    @Override
    public final void a(Object obj) {
        tr.d((com.applovin.impl.adview.b_2) obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Types 3 to 12 each call a different static method on b_2 with the argument cast to tl,
        // 13 uses AppLovinNativeAdImpl, 19 returns the argument unchanged as a byte array, and 26
        // and 28 take an ActivityManager and an Activity.
        switch (type) {
            case 3:
                return com.applovin.impl.sdk.ad.b_2.C((tl) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b_2.G((tl) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b_2.x((tl) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b_2.I((tl) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b_2.y((tl) obj);
            case 8:
                return com.applovin.impl.sdk.ad.b_2.R((tl) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b_2.P((tl) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.N((tl) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.O((tl) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b_2.B((tl) obj);
            case 13:
                return AppLovinNativeAdImpl.x((tl) obj);
            case 19:
                return (byte[]) obj;
            case 26:
                return C2_2.b((ActivityManager) obj);
            case 28:
                return hm.b((Activity) obj);
            // Any type without its own case falls here and casts the argument to
            // SubscriptionManager, so an argument of another type throws ClassCastException.
            default:
                return sk.b((SubscriptionManager) obj);
        }
    }

    /**
     * Every log message goes to z3_2.b, whatever the type.
     */
    @Override
    public final void log(String message) {
        z3_2.b(message);
    }

    /**
     * Type 0 builds ListItemViewHolder variant 0; every other type builds variant 1 with the same
     * parent and listeners.
     */
    public ItemViewHolder createView(ViewGroup parent, ActivityResultListener listener, ActivityResultListener callback) {
        switch (type) {
            case 0:
                return new ListItemViewHolder(parent, listener, callback, 0);
            default:
                return new ListItemViewHolder(parent, listener, callback, 1);
        }
    }

    /**
     * Forwards to FirebaseInstallationsRegistrar.a regardless of type.
     */
    @Override
    public final Object create(Object aDb) {
        return FirebaseInstallationsRegistrar.a(aDb);
    }

    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Passes the token to InMemoryTokenStorage.a without checking it.
     */
    @Override
    public void onReady(String token) {
        InMemoryTokenStorage.a(token);
    }

    /**
     * Delegates stream creation to o_2.a for any type.
     */
    @Override
    public final ObjectInputStream provideObjectInputStream(InputStream inputStream) {
        return o_2.a(inputStream);
    }

    /**
     * Returns the result of h2.a for the error unchanged, regardless of type.
     */
    @Override
    public final boolean a(Throwable error) {
        return h2.a(error);
    }

    /**
     * Types 20 to 23 call onCreate, onStart, onResume and onPause; any other type calls onStop, so
     * the snapshot reaches exactly one callback per invocation.
     */
    @Override
    public final void invoke(StateListener message, StateSnapshot whatever) {
        switch (type) {
            case 20:
                message.onCreate(whatever);
                break;
            case 21:
                message.onStart(whatever);
                break;
            case 22:
                message.onResume(whatever);
                break;
            case 23:
                message.onPause(whatever);
                break;
            default:
                message.onStop(whatever);
                break;
        }
    }
}
