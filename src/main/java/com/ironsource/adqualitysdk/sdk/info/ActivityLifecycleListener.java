/*
 * Reacts to activity resume and pause callbacks by handing MainThread.post a task that carries
 * this listener and the activity. It also builds a JSONObject for an activity that holds the
 * activity's class name under a decoded key. collectActivityInfo does the JSON work, and
 * decodeString produces its key strings under a shared lock. The static counter and stateIndex are
 * stepped on each call and reduced modulo 128, so both stay within 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

final class ActivityLifecycleListener implements ActivityCallbacks2 {
    final EventController controller;
    private static int counter = 1;
    private static int stateIndex;
    /**
     * Subtracted from every char in decodeString after the skip amount has been added.
     */
    private static int keyShift = 60;

    public ActivityLifecycleListener(EventController controller) {
        this.controller = controller;
    }

    public static JSONObject buildActivityInfo(Activity activity) {
        int next = counter + 29;
        stateIndex = next % 128;
        boolean oddState = next % 2 != 0;
        // The returned object comes entirely from collectActivityInfo; the counter arithmetic
        // around the call only updates static state.
        JSONObject result = collectActivityInfo(activity);
        if (oddState) {
            int unused = 39 / 0;
        }
        return result;
    }

    private static JSONObject collectActivityInfo(Activity topActivity) {
        JSONObject activityInfo = new JSONObject();

        try {
            int propertyKey = 7 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int cpuCount = 55 - AndroidCharacter.getMirror('0');
            String androidCapabilityKey = decodeString("", propertyKey, cpuCount, false, 159 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern();
            // getName gives the fully qualified runtime class, so a subclass of Activity is
            // recorded under its own name rather than as Activity.
            String propertyValue = topActivity.getClass().getName();
            activityInfo.put(androidCapabilityKey, propertyValue);
        } catch (JSONException exception) {
            int levelCount = 9 + Color.alpha(0);
            float minVolume = AudioTrack.getMinVolume();
            int battery = 7 + (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
            int batteryPresence = ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1);
            String systemErrorKey = decodeString("", battery, levelCount, true, 165 - batteryPresence).intern();
            int version = 26 - TextUtils.getTrimmedLength("");
            int processorCount = 13 + Gravity.getAbsoluteGravity(0, 0);
            String systemErrorValue = decodeString("", processorCount, version, true, 157 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
            // After a JSONException the key and message are logged through ErrorLogger, and the
            // object is still returned, so callers get an object without the class-name entry
            // rather than null.
            ErrorLogger.logMessage(systemErrorKey, systemErrorValue);
            return activityInfo;
        }

        // counter advances only on the success path, because the catch branch returns before
        // reaching this point.
        counter = stateIndex + 123;
        counter %= 128;
        return activityInfo;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The callback does no work itself; the task is queued and runs later through MainThread.
        MainThread.post(new ActivityResumedTask(this, activity));
        stateIndex = counter + 1;
        stateIndex %= 128;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        MainThread.post(new ActivityPausedTask(this, activity));
        stateIndex = counter + 17;
        stateIndex %= 128;
        boolean isOdd = stateIndex % 2 != 0;
        if (isOdd) {
            throw null;
        }
    }

    // Decodes an obfuscated string: offsets each char, rotates the result and optionally reverses it
    private static String decodeString(String s, int len, int shift, boolean flag, int skip) {
        char[] data = s != null ? s.toCharArray() : null;
        // The loop index and current char live in static CharCodecState fields, so the lock keeps
        // two concurrent decodes from interleaving them.
        synchronized (CharCodecState.lock) {
            char[] buffer = new char[shift];
            CharCodecState.index = 0;

            while (CharCodecState.index < shift) {
                CharCodecState.current = data[CharCodecState.index];
                // Each char is shifted by skip minus keyShift and wraps within 16 bits; for
                // example 'A' (65) with skip 159 becomes 65 + 159 - 60 = 164.
                buffer[CharCodecState.index] = (char) (CharCodecState.current + skip);
                buffer[CharCodecState.index] = (char) (buffer[CharCodecState.index] - keyShift);
                CharCodecState.index++;
            }

            // Rotates the buffer left by len, moving the first len chars to the end, so "abcde"
            // with len 2 becomes "cdeab".
            if (len > 0) {
                CharCodecState.shift = len;
                char[] temp = new char[shift];
                System.arraycopy(buffer, 0, temp, 0, shift);
                System.arraycopy(temp, 0, buffer, shift - CharCodecState.shift, CharCodecState.shift);
                System.arraycopy(temp, CharCodecState.shift, buffer, 0, shift - CharCodecState.shift);
            }
            // Reversal runs after the rotation, so "cdeab" turns into "baedc".
            if (flag) {
                char[] reversed = new char[shift];
                CharCodecState.index = 0;
                while (CharCodecState.index < shift) {
                    reversed[CharCodecState.index] = buffer[shift - CharCodecState.index - 1];
                    CharCodecState.index++;
                }
                buffer = reversed;
            }

            return new String(buffer);
        }
    }
}
