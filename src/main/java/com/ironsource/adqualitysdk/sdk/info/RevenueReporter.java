/*
 * Reports a custom mediation revenue once it passes validation, and reports inactivity when an
 * activity is destroyed before any revenue was sent. The constructor registers lifecycle
 * callbacks, and on an activity's destruction a main-thread task calls trackInactive unless the
 * reported flag is set. reportRevenue checks the revenue and then schedules a task on the SDK
 * scheduler. That task tracks one event carrying a single JSON payload and then sets reported. The
 * event name and network names are decoded at use by decryptLiteral, decryptKeyed or the task's
 * own decoder, which share static cipher state under locks.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;

import java.util.Collections;

import org.json.JSONObject;

public final
class RevenueReporter {

    // Keys for decoding obfuscated string constants.
    private static long literalKey = 6508386964836162058L;
    private static long keyedKey = 1166712532407376944L;

    private final EventTracker tracker;

    /**
     * False until the first scheduled report task finishes tracking; no shown code sets it back,
     * so once a report is sent later activity destructions skip trackInactive.
     */
    private boolean reported;

    public
    RevenueReporter(final EventTracker tracker) {

        this.tracker = tracker;

        final ActivityCallbacks callbacks = new ActivityCallbacks() {

            @Override
            public final
            void onActivityDestroyed(final
                                     Activity activity) {

                // The check runs inside the posted task, so it sees reported as it stands when the
                // task runs, not when the activity was destroyed.
                MainThread.run(new ScheduledTask() {

                    @Override
                    public
                    void execute() {

                        if (!isReported()) {

                            tracker.trackInactive();
                        }
                    }
                });
            }
        };
        // Registration happens in the constructor, so every instance adds its own callbacks to the
        // shared registry.
        LifecycleRegistry.getInstance().register(callbacks);
    }

    public final
    void reportRevenue(final ISAdQualityCustomMediationRevenue revenue) {

        // Invalid input returns without scheduling anything; validateRevenue has already logged
        // the reason, except for a null revenue, which is dropped silently.
        if (validateRevenue(revenue)) {

            MainThread.schedule(new ScheduledTask() {

                // Key for decoding this task's string constant.
                private long taskKey = 5351036935430526506L;

                // Decodes an obfuscated string constant with this task's key.
                private String decodeTaskString(String s, int seed) {
                    char[] chars = s != null ? s.toCharArray() : null;
                    // Uses the same StreamCipherState lock as decryptKeyed, since both set the
                    // shared seed and index.
                    synchronized (StreamCipherState.lock) {
                        StreamCipherState.seed = seed;
                        char[] result = new char[chars.length];
                        StreamCipherState.index = 0;
                        while (true) {
                            int i = StreamCipherState.index;
                            if (i >= chars.length) {
                                return new String(result);
                            }
                            // Each char is XORed with seed times its index and with taskKey, then
                            // cut to 16 bits; at index 0 only taskKey's low bits apply.
                            result[i] = (char) (int) (chars[i] ^ StreamCipherState.seed * i ^ taskKey);
                            StreamCipherState.index++;
                        }
                    }
                }

                @Override
                public final
                void execute() {

                    tracker.track(decodeTaskString("", ExpandableListView.getPackedPositionChild(0L) + 23790).intern(), Collections.singletonList(buildPayload(revenue)));
                    // Set only after track returns, so if tracking throws the flag stays false and
                    // a later activity destruction still reports inactivity.
                    setReported(true);
                }
            }, SdkRuntime.getInstance().getScheduler());
        }
    }

    private static
    JSONObject buildPayload(final ISAdQualityCustomMediationRevenue revenue) {

        final RevenuePayload payload = new RevenuePayload();

        payload.setCustom(true);

        payload.setRevenue(Double.valueOf(revenue.getRevenue()));
        payload.setNetwork(getNetworkName(revenue.getMediationNetwork()));
        payload.setPlacement(revenue.getPlacement());

        return payload.toJson();
    }

    private
    boolean validateRevenue(final ISAdQualityCustomMediationRevenue revenue) {

        // Checks stop at the first failure, so at most one error is logged per call, in the order
        // revenue sign, network, ad type.
        if (revenue != null) {

            // Only negative values fail here, so a revenue of exactly 0.0 is accepted.
            if (revenue.getRevenue() < 0.0) {

                ErrorLogger.log(decryptLiteral("", View.MeasureSpec.getSize(0)).intern(), decryptLiteral("", TextUtils.getTrimmedLength("")).intern());

                return false;
            }

            // A null network, or any value getNetworkName does not match, yields an empty name and
            // fails this check.
            if (!hasNetworkName(revenue.getMediationNetwork())) {

                ErrorLogger.log(decryptLiteral("", -1 - TextUtils.indexOf("", '0', 0)).intern(), decryptLiteral("", Gravity.getAbsoluteGravity(0, 0)).intern());

                return false;
            }

            if (!isSupportedAdType(revenue.getAdType())) {

                // The seed expression is 1 - 1 = 0 whenever elapsed realtime is positive.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ErrorLogger.log(decryptLiteral("", ((elapsedRealtime > 0L) ? 1 : ((elapsedRealtime == 0L) ? 0 : -1)) - 1).intern(), decryptLiteral("", MotionEvent.axisFromString("") + 1).intern());

                return false;
            }

            return true;
        }

        return false;
    }

    private static
    boolean hasNetworkName(final ISAdQualityMediationNetwork mediationNetwork) {

        return mediationNetwork != null && !TextUtils.isEmpty(getNetworkName(mediationNetwork));
    }

    private static
    String getNetworkName(final ISAdQualityMediationNetwork mediationNetwork) {

        // Enum values are compared by identity; each known network maps to a name decoded by one
        // of the two decoders, with a seed computed from platform calls on constant arguments.
        if (mediationNetwork == ISAdQualityMediationNetwork.ADMOB) {

            return decryptKeyed("", -16756473 - Color.rgb(0, 0, 0)).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.DT_FAIR_BID) {

            return decryptLiteral("", 0 | View.combineMeasuredStates(0, 0)).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.HELIUM) {

            return decryptKeyed("", 43261 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.LEVEL_PLAY) {

            return decryptLiteral("", 0 + TextUtils.getOffsetBefore("", 0)).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.MAX) {

            return decryptKeyed("", 20129 - KeyEvent.getDeadChar(0, 0)).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.UNITY) {

            return decryptLiteral("", 0 | ViewConfiguration.getFadingEdgeLength() >> 16).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.SELF_MEDIATED) {

            return decryptKeyed("", 0 + (ViewConfiguration.getJumpTapTimeout() >> 16) + 11503).intern();
        } else if (mediationNetwork == ISAdQualityMediationNetwork.OTHER) {

            return decryptKeyed("", ExpandableListView.getPackedPositionChild(0L) + 18144).intern();
        }

        // Null or an unmatched value falls through to the empty string, which hasNetworkName
        // treats as missing.
        return "";
    }

    private static
    boolean isSupportedAdType(final ISAdQualityAdType adType) {

        // Only these four ad types pass; null and any other type fail validation.
        return adType == ISAdQualityAdType.INTERSTITIAL || adType == ISAdQualityAdType.VIDEO || adType == ISAdQualityAdType.REWARDED || adType == ISAdQualityAdType.REWARDED_VIDEO;
    }

    private
    boolean isReported() {

        return reported;
    }

    private
    void setReported(final boolean reported) {

        this.reported = reported;
    }

    // Decodes an obfuscated string constant; the first four chars of the prepared buffer are a prefix.
    private static String decryptLiteral(String s, int seed) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (PrefixCipherState.lock) {
            // prepare builds the working buffer from the key, input and seed; its first four chars
            // act as a repeating key and are dropped from the result.
            char[] buffer = PrefixCipherState.prepare(literalKey, chars, seed);
            PrefixCipherState.index = 4;
            while (true) {
                int i = PrefixCipherState.index;
                if (i >= buffer.length) {
                    return new String(buffer, 4, buffer.length - 4);
                }
                int offset = PrefixCipherState.offset = i - 4;
                // For i = 6 the offset is 2, so the char is XORed with buffer[2] and with 2 times
                // literalKey, cut to 16 bits.
                buffer[i] = (char) (int) (buffer[i] ^ buffer[i % 4] ^ offset * literalKey);
                i++;
                PrefixCipherState.index = i;
            }
        }
    }

    // Decodes an obfuscated string constant with a per-call seed.
    private static String decryptKeyed(String s, int seed) {
        char[] chars = s != null ? s.toCharArray() : null;
        // The lock guards the static seed and index, which decryptKeyed and the task's decoder
        // both overwrite.
        synchronized (StreamCipherState.lock) {
            StreamCipherState.seed = seed;
            char[] result = new char[chars.length];
            StreamCipherState.index = 0;
            while (true) {
                int i = StreamCipherState.index;
                if (i >= chars.length) {
                    return new String(result);
                }
                result[i] = (char) (int) (chars[i] ^ StreamCipherState.seed * i ^ keyedKey);
                StreamCipherState.index++;
            }
        }
    }

}
