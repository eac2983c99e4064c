/*
 * Stores JsonPayload objects as JSON strings in an AsyncKeyValueStore and removes them again,
 * keying each entry by the endpoint plus payload.encode(). sendWithCallback stores a payload only
 * while an int read from the store under an endpoint-prefixed key is at most 10000, logging
 * through ErrorLogger as it goes. sendPayload deletes the entry for the same key. fetchCount and
 * fetchItems read back on the shared background handler and report on the main thread. Because all
 * these tasks run on one looper, a store followed by a removal or read for the same key is applied
 * in posting order. Static bridge methods such as getStore, buildPayload and resolveEndpoint let
 * the anonymous runnables reach private members.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.applovin.impl.V2_2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventReporter {
    private static int mixCounter = 0;
    private static int seedCounter = 1;
    /**
     * Combined with a decoded prefix in buildKey, and the result is the first argument of every
     * ErrorLogger call.
     */
    private final String appKey;
    /**
     * Prefix of every store key built by withEndpoint.
     */
    private final String endpoint;
    private final AsyncKeyValueStore store;
    /**
     * Set to 10000 in the constructor. sendWithCallback compares against getTimeout, which returns
     * the literal 10000 without reading this field.
     */
    private final int timeoutMs;
    private static long chunkKey = 6917516374383708519L;

    /**
     * Wraps the JSONObject in a new JsonPayload.
     */
    public static JsonPayload fromJson(JSONObject object) {
        JsonPayload jsonPayload = new JsonPayload(object);
        mixCounter = (seedCounter + 83) % 128;
        return jsonPayload;
    }

    /**
     * Receives the int read by fetchCount, on the main thread.
     */
    public interface CountCallback {
        void onCount(int count);
    }

    /**
     * Invoked by EventReporter$4$3 with a list or by EventReporter$4$5 with an empty list.
     */
    public interface ListCallback {
        void onItems(List<JsonPayload> list);
    }

    public EventReporter(String appKey, String endpoint, AsyncKeyValueStore asyncKeyValueStore) {
        this.endpoint = endpoint;
        this.timeoutMs = 10000;
        this.appKey = appKey;
        this.store = asyncKeyValueStore;
    }

    /**
     * Joins a decoded prefix followed by appKey with a second decoded literal through V2_2.j.
     */
    private String buildKey() {
        String key = V2_2.j(new StringBuilder().append(decodeChunks("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern()).append(this.appKey), decodeChunks("", -ImageFormat.getBitsPerPixel(0)));
        mixCounter = (seedCounter + 43) % 128;
        return key;
    }

    /**
     * CipherState.prepare returns an array whose first four chars act as a rolling key and are
     * dropped from the result. Every later char is XORed with the key char at position mod 4 and
     * with (position minus 4) times chunkKey. Position 5, for example, uses key char 1 and offset
     * 1.
     */
    private static String decodeChunks(String encoded, int seed) {
        char[] prepare;
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The lock guards the shared CipherState position and offset fields used by the loop.
        synchronized (CipherState.lock) {
            prepare = CipherState.prepare(chunkKey, chars, seed);
            // Decoding starts after the four key chars, and the returned string skips them, so its
            // length is prepare.length minus 4.
            CipherState.position = 4;
            while (CipherState.position < prepare.length) {
                CipherState.offset = CipherState.position - 4;
                prepare[CipherState.position] = (char) ((int) (((long) (prepare[CipherState.position] ^ prepare[CipherState.position % 4])) ^ (((long) CipherState.offset) * chunkKey)));
                CipherState.position++;
            }
        }
        return new String(prepare, 4, prepare.length - 4);
    }

    /**
     * Plain concatenation of endpoint then key. resolveEndpoint and serialize both build store
     * keys this way.
     */
    private String withEndpoint(String key) {
        String tmp = this.endpoint + key;
        int i = seedCounter + 59;
        mixCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return tmp;
    }

    /**
     * A payload's store key depends only on the endpoint and the payload's encode() result, so
     * storing and removing the same payload address the same entry.
     */
    private String serialize(JsonPayload payload) {
        mixCounter = (seedCounter + 15) % 128;
        String withEndpoint = withEndpoint(payload.encode());
        mixCounter = (seedCounter + 5) % 128;
        return withEndpoint;
    }

    /**
     * Deletes the stored entry for this payload on the background thread. No callback is reported.
     */
    public final void sendPayload(final JsonPayload payload) {
        AsyncKeyValueStore.getBackgroundHandler().post(new SafeRunnable() {
            @Override
            public final void runSafely() {
                EventReporter.getStore(EventReporter.this).remove(EventReporter.buildPayload(EventReporter.this, payload));
            }
        });
        seedCounter = (mixCounter + 53) % 128;
    }

    /**
     * On the background thread, reads an int stored under the endpoint plus a decoded key. If it
     * is at most 10000, the payload's JSON is stored under its key: a value of 10000 stores, 10001
     * skips. The runnable is then posted to the main thread if non-null. The two early returns
     * below exit before that, so the runnable is not posted in those cases.
     */
    public final void sendWithCallback(final JsonPayload payload, final SafeRunnable runnable) {
        AsyncKeyValueStore.getBackgroundHandler().post(new SafeRunnable() {
            private static int counter = 1;
            private static int index;
            // Subtracted from every char in decodeText.
            private static int table = 174;

            @Override
            public final void runSafely() {
                counter = (index + 29) % 128;
                if (EventReporter.getStore(EventReporter.this).getInt(EventReporter.resolveEndpoint(EventReporter.this, decodeText("", -TextUtils.indexOf("", '0'), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1, false, (ViewConfiguration.getScrollBarSize() >> 8) + 216).intern())) <= EventReporter.getTimeout(EventReporter.this)) {
                    index = (counter + 7) % 128;
                    final String buildPayload = EventReporter.buildPayload(EventReporter.this, payload);
                    // TextUtils.isEmpty is true for null or "". Here the empty case means the
                    // endpoint plus encode() gave nothing, and the method logs an error and stops
                    // without storing.
                    if (TextUtils.isEmpty(buildPayload)) {
                        ErrorLogger.logError(EventReporter.getQuery(EventReporter.this), decodeText("", TextUtils.getOffsetAfter("", 0) + 2, (ViewConfiguration.getFadingEdgeLength() >> 16) + 12, true, 273 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), decodeText("", 10 - View.resolveSizeAndState(0, 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 45, true, 263 - Color.argb(0, 0, 0, 0)).intern(), true);
                        return;
                    }
                    String json;
                    // If toJson throws, nothing is stored or logged and the runnable is not
                    // posted.
                    try {
                        json = payload.toJson().toString();
                    } catch (JSONException e) {
                        return;
                    }
                    counter = (index + 55) % 128;
                    ErrorLogger.logPayload(EventReporter.getQuery(EventReporter.this), decodeText("", 2 - View.MeasureSpec.getMode(0), TextUtils.lastIndexOf("", '0') + 13, true, MotionEvent.axisFromString("") + 274).intern(), decodeText("", 5 - KeyEvent.getDeadChar(0, 0), 14 - TextUtils.indexOf("", '0'), true, 267 - View.MeasureSpec.getMode(0)).intern(), json, true);
                    // The payload is stored under the same key that sendPayload later removes.
                    EventReporter.getStore(EventReporter.this).putString(buildPayload, json);
                }
                // Reached both after storing and when the threshold check skipped storing.
                if (runnable != null) {
                    int i = index + 41;
                    counter = i % 128;
                    int i2 = i % 2;
                    MainThread.post(runnable);
                    if (i2 == 0) {
                        throw null;
                    }
                }
            }

            // Each of the first length source chars becomes source plus offset minus table. If
            // shift is positive the result is rotated left by shift, and it is then optionally
            // reversed. For example, length 5 and shift 2 turn "abcde" into "cdeab", and reversing
            // gives "baedc". The source must hold at least length chars, and shift must not exceed
            // length.
            private static String decodeText(String encoded, int shift, int length, boolean reverse, int offset) {
                char[] source = encoded != null ? encoded.toCharArray() : null;
                // The lock guards the shared CharCodecState index, temp and shift fields.
                synchronized (CharCodecState.lock) {
                    char[] decoded = new char[length];
                    CharCodecState.index = 0;
                    while (CharCodecState.index < length) {
                        CharCodecState.temp = (char) ((short) ((int) ((long) source[CharCodecState.index])));
                        decoded[CharCodecState.index] = (char) ((int) ((long) (CharCodecState.temp + offset)));
                        decoded[CharCodecState.index] = (char) ((int) ((long) (decoded[CharCodecState.index] - table)));
                        CharCodecState.index++;
                    }
                    if (shift > 0) {
                        CharCodecState.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - CharCodecState.shift, CharCodecState.shift);
                        System.arraycopy(copy, CharCodecState.shift, decoded, 0, length - CharCodecState.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        CharCodecState.index = 0;
                        while (CharCodecState.index < length) {
                            reversed[CharCodecState.index] = decoded[(length - CharCodecState.index) - 1];
                            CharCodecState.index++;
                        }
                        decoded = reversed;
                    }
                    return new String(decoded);
                }
            }
        });
        seedCounter = (mixCounter + 53) % 128;
    }

    /**
     * Static bridge to serialize, so sendPayload and sendWithCallback compute payload keys
     * identically.
     */
    public static String buildPayload(EventReporter eventReporter, JsonPayload jsonPayload) {
        int i = mixCounter + 111;
        seedCounter = i % 128;
        int i2 = i % 2;
        String serialize = eventReporter.serialize(jsonPayload);
        if (i2 == 0) {
            int i3 = 60 / 0;
        }
        mixCounter = (seedCounter + 55) % 128;
        return serialize;
    }

    /**
     * Static bridge to withEndpoint for the anonymous runnables.
     */
    public static String resolveEndpoint(EventReporter eventReporter, String key) {
        mixCounter = (seedCounter + 71) % 128;
        String withEndpoint = eventReporter.withEndpoint(key);
        mixCounter = (seedCounter + 69) % 128;
        return withEndpoint;
    }

    /**
     * Posts EventReporter$4 with the limit and callback to the shared background handler. The
     * listed result arrives through the callback, which EventReporter$4$3 and EventReporter$4$5
     * invoke.
     */
    public final void fetchItems(int storeLimit, ListCallback callback) {
        AsyncKeyValueStore.getBackgroundHandler().post(new EventReporter$4(this, storeLimit, callback));
        int i = mixCounter + 103;
        seedCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the int stored under the endpoint plus a key from decodeInts on the background thread,
     * then delivers it to the callback on the main thread.
     */
    public final void fetchCount(final CountCallback countCallback) {
        AsyncKeyValueStore.getBackgroundHandler().post(new SafeRunnable() {
            private static int counter = 1;
            private static int index;
            private static int[] table = {};

            @Override
            public final void runSafely() {
                final int i = EventReporter.getStore(EventReporter.this).getInt(EventReporter.resolveEndpoint(EventReporter.this, decodeInts(new int[]{-1587232085, -620431667}, View.getDefaultSize(0, 0) + 1).intern()));
                MainThread.post(new SafeRunnable() {
                    @Override
                    public final void runSafely() {
                        countCallback.onCount(i);
                    }
                });
                index = (counter + 119) % 128;
            }

            // Decodes the ints two at a time, splitting each pair into four 16-bit chars. Each
            // pair goes through 16 rounds in which the left half is XORed with a subkey and the
            // halves swap. The output has twice as many chars as there are input ints and is cut
            // to length; two ints, for example, yield four chars before trimming. The input length
            // must be even, because each step reads position and position plus 1.
            private static String decodeInts(int[] encoded, int length) {
                synchronized (BlockCipher.lock) {
                    char[] block = new char[4];
                    char[] decoded = new char[encoded.length << 1];
                    // The schedule is cloned so that expandKey works on a private copy and the
                    // static table stays unchanged between calls.
                    int[] keys = (int[]) table.clone();
                    BlockCipher.index = 0;
                    while (BlockCipher.index < encoded.length) {
                        int position = BlockCipher.index;
                        block[0] = (char) (encoded[position] >> 16);
                        block[1] = (char) encoded[position];
                        block[2] = (char) (encoded[position + 1] >> 16);
                        block[3] = (char) encoded[position + 1];
                        BlockCipher.left = (block[0] << 16) + block[1];
                        BlockCipher.right = (block[2] << 16) + block[3];
                        BlockCipher.expandKey(keys);
                        for (int step = 0; step < 16; step++) {
                            BlockCipher.left ^= keys[step];
                            int mixed = BlockCipher.round(BlockCipher.left) ^ BlockCipher.right;
                            int previousLeft = BlockCipher.left;
                            BlockCipher.left = mixed;
                            BlockCipher.right = previousLeft;
                        }
                        // After the rounds the halves are swapped back and then mixed with subkeys
                        // 16 and 17.
                        int swapped = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swapped;
                        BlockCipher.right ^= keys[16];
                        BlockCipher.left ^= keys[17];
                        block[0] = (char) (BlockCipher.left >>> 16);
                        block[1] = (char) BlockCipher.left;
                        block[2] = (char) (BlockCipher.right >>> 16);
                        block[3] = (char) BlockCipher.right;
                        BlockCipher.expandKey(keys);
                        decoded[position << 1] = block[0];
                        decoded[(position << 1) + 1] = block[1];
                        decoded[(position << 1) + 2] = block[2];
                        decoded[(position << 1) + 3] = block[3];
                        BlockCipher.index = position + 2;
                    }
                    return new String(decoded, 0, length);
                }
            }
        });
        seedCounter = (mixCounter + 21) % 128;
    }

    /**
     * Returns the fixed threshold of 10000 used by sendWithCallback.
     */
    public static int getTimeout(EventReporter eventReporter) {
        int i = seedCounter + 29;
        mixCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return 10000;
    }

    /**
     * Static bridge giving the anonymous runnables the reporter's store.
     */
    public static AsyncKeyValueStore getStore(EventReporter eventReporter) {
        int i = mixCounter = (seedCounter + 39) % 128;
        AsyncKeyValueStore asyncKeyValueStore = eventReporter.store;
        int i1 = i + 79;
        seedCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 90 / 0;
        }
        return asyncKeyValueStore;
    }

    /**
     * Returns buildKey's result, which every ErrorLogger call in sendWithCallback uses as its
     * first argument.
     */
    public static String getQuery(EventReporter eventReporter) {
        int i = mixCounter + 91;
        seedCounter = i % 128;
        if (i % 2 == 0) {
            eventReporter.buildKey();
            throw null;
        }
        String buildKey = eventReporter.buildKey();
        int i3 = seedCounter + 113;
        mixCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return buildKey;
    }
}
