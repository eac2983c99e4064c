/*
 * Acts as an uncaught-exception handler. It reports the crash through CrashReporter with three
 * decoded strings and the throwable, then shuts down the EventController. Finally it hands the
 * same thread and throwable to the controller's default handler. decryptString builds each string
 * from the static keyChars table.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private EventController controller;
    private static int index = 1;
    private static int state;
    private static char[] keyChars = new char[0];
    private static long keySeed = -2774512331104768391L;

    public CrashHandler(EventController controller) {
        this.controller = controller;
    }

    // Decodes an obfuscated string by XOR-ing the key table with a position-dependent key
    private static String decryptString(char key1, int outLen, int inLen) {
        // The loop index is a shared static in DecoderStateB, so the lock serializes concurrent
        // decodes.
        synchronized (DecoderStateB.lock) {
            char[] decoded = new char[outLen];
            // Output char i is keyChars[inLen + i] XOR (i * keySeed) XOR key1, keeping the low 16
            // bits; at i = 0 the product is zero, so the first char depends only on its table
            // entry and key1.
            for (DecoderStateB.index = 0; DecoderStateB.index < outLen; ++DecoderStateB.index) {
                decoded[DecoderStateB.index] = (char) (keyChars[inLen + DecoderStateB.index] ^ DecoderStateB.index * keySeed ^ key1);
            }
            return new String(decoded);
        }
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        state = (index + 123) % 128;

        String event = decryptString((char) (1 + TextUtils.lastIndexOf("", '0', 0)), 9 + TextUtils.indexOf("", "", 0), ViewConfiguration.getEdgeSlop() >> 16).intern();
        String errorName = decryptString((char) (2515 - (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1))), 18 + (ViewConfiguration.getPressedStateDuration() >> 16), 9 + (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern();
        String errorMessage = decryptString((char) Color.argb(0, 0, 0, 0), 9 - (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1)), 28 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0L ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : 1))).intern();

        CrashReporter.report(event, errorName, errorMessage, throwable);

        this.controller.shutdown();
        // Delegation comes last, so the crash report and the shutdown both finish before the
        // default handler sees the throwable.
        EventController.getDefaultHandler(this.controller).uncaughtException(thread, throwable);
        int next = index + 17;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
