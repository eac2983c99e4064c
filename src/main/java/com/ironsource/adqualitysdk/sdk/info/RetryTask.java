/*
 * Runs a pending retry on the controller of the DelayedRetryCallback that scheduled it. If
 * retryPending throws, the task logs the failure through ErrorLogger with two decoded strings and
 * calls resetRetry on the controller. decryptString maps codes to chars through the static table.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.text.TextUtils;
import android.view.KeyEvent;

import java.io.UnsupportedEncodingException;

final class RetryTask extends Task2 {
    private DelayedRetryCallback outer;
    private static int sequenceA = 1;
    private static int sequenceB;
    /**
     * flagA and flagB choose which of decryptString's three inputs is read: the bytes when flagA
     * is set, else the chars when flagB is set, else the int codes.
     */
    private static boolean flagA = true;
    private static char[] table = new char[0];
    /**
     * Subtracted from every table entry that decryptString returns; for example, an entry of 300
     * yields char 88.
     */
    private static int offset = 212;
    private static boolean flagB = true;

    public RetryTask(DelayedRetryCallback outer) {
        this.outer = outer;
    }

    // Decodes an obfuscated string by looking up each code, in reverse order, in the char table
    private static String decryptString(int shift, String chars, int[] codes, String bytes) throws UnsupportedEncodingException {
        byte[] buffer = bytes != null ? bytes.getBytes("") : null;
        char[] charBuffer = chars != null ? chars.toCharArray() : null;
        // Length and index are shared statics in DecoderStateD, so the lock keeps concurrent
        // decodes from mixing them.
        synchronized (DecoderStateD.lock) {
            char[] tbl = table;
            int off = offset;
            if (flagA) {
                DecoderStateD.length = buffer.length;
                char[] res = new char[DecoderStateD.length];
                for (DecoderStateD.index = 0; DecoderStateD.index < DecoderStateD.length; ++DecoderStateD.index) {
                    // Output is built back to front, so the last input value gives the first char.
                    // The byte path adds shift to the table index, while the other two paths
                    // subtract it.
                    res[DecoderStateD.index] = (char) (tbl[buffer[DecoderStateD.length - 1 - DecoderStateD.index] + shift] - off);
                }
                return new String(res);
            } else if (flagB) {
                DecoderStateD.length = charBuffer.length;
                char[] res = new char[DecoderStateD.length];
                for (DecoderStateD.index = 0; DecoderStateD.index < DecoderStateD.length; ++DecoderStateD.index) {
                    res[DecoderStateD.index] = (char) (tbl[charBuffer[DecoderStateD.length - 1 - DecoderStateD.index] - shift] - off);
                }
                return new String(res);
            } else {
                DecoderStateD.length = codes.length;
                char[] res = new char[DecoderStateD.length];
                for (DecoderStateD.index = 0; DecoderStateD.index < DecoderStateD.length; ++DecoderStateD.index) {
                    res[DecoderStateD.index] = (char) (tbl[codes[DecoderStateD.length - 1 - DecoderStateD.index] - shift] - off);
                }
                return new String(res);
            }
        }
    }

    @Override
    public final void execute() throws UnsupportedEncodingException {
        int next = sequenceA + 55;
        // sequenceB is the stepped value modulo 128, so it stays in 0 to 127 while sequenceA is
        // non-negative.
        sequenceB = next % 128;
        boolean oddFlag = next % 2 != 0;
        try {
            if (oddFlag) {
                EventController.retryPending(this.outer.controller);
                int unused = 57 / 0;
            } else {
                EventController.retryPending(this.outer.controller);
            }
        } catch (Throwable throwable) {
            // Any Throwable from retryPending ends here, errors included. It is logged and the
            // retry state is reset, and it does not propagate out of the task.
            int tag = 127 + (KeyEvent.getMaxKeyCode() >> 16);
            String event = decryptString(tag, null, null, "").intern();
            int error = 126 - TextUtils.indexOf("", '0', 0, 0);
            String logEvent = decryptString(error, null, null, "").intern();
            ErrorLogger.logError(event, logEvent, throwable);
            EventController.resetRetry(this.outer.controller);
        }

    }
}
