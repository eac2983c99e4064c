/*
 * Signs a message with an HMAC and returns the encoded signature, or null on any failure. sign
 * gets a Mac and keys it with a secret built at run time. It removes all matches of two patterns
 * from the message, turns the rest into bytes with a charset name, and hands the MAC bytes to
 * ByteEncoder.encode. Every literal comes from decode, which reads static tables and keeps its
 * loop state in ReverseDecodeState fields under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacUtils {
    private static int scratchIndex = 0;
    private static boolean useCharInput = true;
    private static int stateIndex = 1;
    private static char[] charTable = {};
    private static int decodeShift = 34;
    private static boolean useByteInput = true;

    public static String sign(String message) throws UnsupportedEncodingException {
        String signature;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            // The key takes the Mac's own algorithm name, so key and Mac always agree.
            // Color.red(0) and Drawable.resolveOpacity(0, 0) both give 0, so both decode calls
            // here use a shift of 127.
            mac.init(new SecretKeySpec(decode(Color.red(0) + 127, null, null, "").intern().getBytes(decode(127 - Drawable.resolveOpacity(0, 0), null, null, "").intern()), mac.getAlgorithm()));
            // replaceAll treats the pattern as a regular expression. The second removal below runs
            // on this already stripped text, so the two removals apply in this order.
            String stripped = message.replaceAll(decode(ExpandableListView.getPackedPositionGroup(0L) + 127, null, null, "").intern(), "");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            signature = ByteEncoder.encode(mac.doFinal(stripped.replaceAll(decode((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127, null, null, "").intern(), "").getBytes(decode((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, null, "").intern())));
        } catch (Exception ex) {
            // Any failure, such as a missing algorithm or a rejected key, is logged with the
            // exception's message and returns null, which callers must check. These decode calls
            // sit outside the try, so the method still declares UnsupportedEncodingException.
            String mainTag = decode(Color.argb(0, 0, 0, 0) + 127, null, null, "").intern();
            SdkLogger.log(mainTag, decode(Color.alpha(0) + 127, null, null, "").intern() + ex.getLocalizedMessage());
            return null;
        }
        scratchIndex = (stateIndex + 41) % 128;
        return signature;
    }

    // Decodes a string by reading the input backwards through a lookup table.
    private static String decode(int shiftCount, String charText, int[] intValues, String byteText) throws UnsupportedEncodingException {
        byte[] bytes = byteText != null ? byteText.getBytes("") : null;
        char[] chars = charText != null ? charText.toCharArray() : null;
        String hexString;
        // The loop index and length live in shared ReverseDecodeState fields, so the lock stops
        // concurrent calls from overwriting each other's position.
        synchronized (ReverseDecodeState.lock) {
            char[] cArr = charTable;
            int i = decodeShift;
            // Only one branch runs: byte input first, then chars, then the int array, and the
            // chosen input must not be null. The shift is added to byte values but subtracted from
            // chars and ints before the lookup, and decodeShift is subtracted from each looked-up
            // char. For a 3-element input, output 0 comes from input 2.
            if (useByteInput) {
                ReverseDecodeState.length = bytes.length;
                char[] out = new char[ReverseDecodeState.length];
                for (ReverseDecodeState.index = 0; ReverseDecodeState.index < ReverseDecodeState.length; ReverseDecodeState.index++) {
                    out[ReverseDecodeState.index] = (char) (cArr[bytes[(ReverseDecodeState.length - 1) - ReverseDecodeState.index] + shiftCount] - i);
                }
                hexString = new String(out);
            } else if (useCharInput) {
                ReverseDecodeState.length = chars.length;
                char[] out2 = new char[ReverseDecodeState.length];
                for (ReverseDecodeState.index = 0; ReverseDecodeState.index < ReverseDecodeState.length; ReverseDecodeState.index++) {
                    out2[ReverseDecodeState.index] = (char) (cArr[chars[(ReverseDecodeState.length - 1) - ReverseDecodeState.index] - shiftCount] - i);
                }
                hexString = new String(out2);
            } else {
                ReverseDecodeState.length = intValues.length;
                char[] out3 = new char[ReverseDecodeState.length];
                for (ReverseDecodeState.index = 0; ReverseDecodeState.index < ReverseDecodeState.length; ReverseDecodeState.index++) {
                    out3[ReverseDecodeState.index] = (char) (cArr[intValues[(ReverseDecodeState.length - 1) - ReverseDecodeState.index] - shiftCount] - i);
                }
                hexString = new String(out3);
            }
        }
        return hexString;
    }
}
