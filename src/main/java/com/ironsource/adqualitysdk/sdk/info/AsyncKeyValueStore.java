/*
 * Reads and writes string and int values in a SharedPrefsStore, and offers async versions that run
 * on one background thread and report back on the main thread. getBackgroundHandler lazily creates
 * a single HandlerThread, and EventReporter posts to the same handler. Work from both classes
 * therefore runs one task at a time, in the order it was posted. Read results go to a
 * ValueCallback through MainThread.post. Write completions go through runCallback and
 * postCallback, which post a CompletionTask only when a DoneCallback was given. The static
 * mixCounter and seedCounter fields are rewritten by most methods and are shared by every
 * instance.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.KeyEvent;

import com.applovin.impl.V2_2;

import java.util.HashMap;

import common.PageTypes;

public class AsyncKeyValueStore {
    /**
     * Both counters are static, and every assignment reduces them mod 128, so they stay between 0
     * and 127.
     */
    private static int mixCounter = 0;
    private static int seedCounter = 1;
    /**
     * Created once on first use and guarded by the class lock, so every caller gets the same
     * Handler and the same looper thread.
     */
    private static Handler backgroundHandler = null;
    /**
     * Only the low 16 bits matter, because unscrambleLiteral narrows each XOR result to a char.
     */
    private static long literalKey = 7237944333117294539L;
    private SharedPrefsStore store;

    public interface DoneCallback {
        void onDone();

    }

    public interface ValueCallback {
        void onResult(String value);

    }

    /**
     * The whole check-and-create runs inside the class lock, so two threads calling at once cannot
     * start two HandlerThreads.
     */
    public static Handler getBackgroundHandler() {
        Handler handler;
        synchronized (AsyncKeyValueStore.class) {
            if (backgroundHandler == null) {
                // The thread name comes from unscrambleLiteral and is interned.
                HandlerThread handlerThread = new HandlerThread(unscrambleLiteral("", KeyEvent.getDeadChar(0, 0) + 21727).intern());
                // The thread must be started before getLooper, because HandlerThread.getLooper
                // returns null for a thread that is not alive.
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper());
            }
            handler = backgroundHandler;
        }
        return handler;
    }

    /**
     * Every synchronous accessor below delegates to this SharedPrefsStore, built from the given
     * name and key.
     */
    public AsyncKeyValueStore(Context context, String storeName, String storeKey) {
        this.store = new SharedPrefsStore(context, storeName, storeKey);
    }

    /**
     * The read runs on the background thread, and the callback then runs on the main thread with
     * whatever getString returned.
     */
    public final void getStringAsync(final String key, final ValueCallback callback) {
        getBackgroundHandler().post(new SafeRunnable() {
            @Override
            public final void runSafely() {
                final String string = AsyncKeyValueStore.this.getString(key);
                MainThread.post(new SafeRunnable() {
                    @Override
                    public final void runSafely() {
                        callback.onResult(string);
                    }
                });
            }
        });
        // This runs on the caller's thread right after posting, not after the read has finished.
        seedCounter = (mixCounter + 17) % 128;
    }

    /**
     * Saves the value on the background thread, then posts the callback to the main thread if one
     * was given.
     */
    public final void putStringAsync(final String key, final String value, final DoneCallback callback) {
        getBackgroundHandler().post(new SafeRunnable() {
            @Override
            public final void runSafely() {
                AsyncKeyValueStore.this.putString(key, value);
                AsyncKeyValueStore.runCallback(AsyncKeyValueStore.this, callback);
            }
        });
        mixCounter = (seedCounter + 53) % 128;
    }

    /**
     * Static bridge that the anonymous runnables use to reach the private postCallback.
     */
    public static void runCallback(AsyncKeyValueStore asyncKeyValueStore, DoneCallback doneCallback) {
        mixCounter = (seedCounter + 75) % 128;
        asyncKeyValueStore.postCallback(doneCallback);
        int i = mixCounter + 37;
        seedCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * A null callback means nothing is posted. Otherwise the callback is wrapped in a
     * CompletionTask and queued on the main thread.
     */
    private void postCallback(DoneCallback doneCallback) {
        int i = mixCounter + 79;
        seedCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 7 / 0;
            if (doneCallback == null) {
                return;
            }
        } else if (doneCallback == null) {
            return;
        }
        MainThread.post(new CompletionTask(doneCallback));
        mixCounter = (seedCounter + 19) % 128;
    }

    /**
     * Same flow as putStringAsync, but the write also records a timestamp through putTimestamped.
     */
    public final void putTimestampedAsync(final String key, final String value, final DoneCallback callback) {
        getBackgroundHandler().post(new SafeRunnable() {
            @Override
            public final void runSafely() {
                AsyncKeyValueStore.this.putTimestamped(key, value);
                AsyncKeyValueStore.runCallback(AsyncKeyValueStore.this, callback);
            }
        });
        int i = seedCounter + 3;
        mixCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Two separate saves run in this order: first the value under key, then the current
     * TimeUtils.now() as a decimal string under a companion key derived from key.
     */
    public final void putTimestamped(String key, String value) {
        seedCounter = (mixCounter + 111) % 128;
        putString(key, value);
        putString(decodeLiteral(key), Long.toString(TimeUtils.now()));
        mixCounter = (seedCounter + 113) % 128;
    }

    /**
     * Replaces each char with itself XORed with key times its index and with literalKey, so the
     * output has the same length as the input. Index 3 with key 5, for example, is XORed with 15
     * before literalKey is applied.
     */
    private static String unscrambleLiteral(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // The loop state lives in the shared DecodeState2 fields, so the lock keeps concurrent
        // decodes from overwriting each other's index and key.
        synchronized (DecodeState2.lock) {
            int index;
            DecodeState2.key = key;
            char[] decoded = new char[chars.length];
            DecodeState2.index = 0;
            while (true) {
                index = DecodeState2.index;
                if (index < chars.length) {
                    decoded[index] = (char) ((int) (((long) (chars[index] ^ (DecodeState2.key * index))) ^ literalKey));
                    DecodeState2.index++;
                } else {
                    return new String(decoded);
                }
            }
        }
    }

    /**
     * Builds the companion key by joining PageTypes.resolve(key) with an unscrambled literal
     * through V2_2.j.
     */
    private static String decodeLiteral(String key) {
        String timestampKey = V2_2.j(PageTypes.resolve(key), unscrambleLiteral("", 39079 - KeyEvent.keyCodeFromString("")));
        int i = seedCounter + 33;
        mixCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 56 / 0;
        }
        return timestampKey;
    }

    /**
     * Returns whatever SharedPrefsStore.loadInt gives for the key.
     */
    public final int getInt(String key) {
        SharedPrefsStore sharedPrefsStore = this.store;
        int i = seedCounter + 41;
        mixCounter = i % 128;
        if (i % 2 != 0) {
            sharedPrefsStore.loadInt(key);
            throw null;
        }
        return sharedPrefsStore.loadInt(key);
    }

    /**
     * Synchronous read on the calling thread. The async wrapper calls this from the background
     * thread.
     */
    public final String getString(String key) {
        mixCounter = (seedCounter + 53) % 128;
        String load = this.store.load(key);
        seedCounter = (mixCounter + 55) % 128;
        return load;
    }

    /**
     * Synchronous write on the calling thread through SharedPrefsStore.save.
     */
    public final void putString(String key, String value) {
        seedCounter = (mixCounter + 9) % 128;
        this.store.save(key, value);
        int i = seedCounter + 51;
        mixCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 13 / 0;
        }
    }

    /**
     * Passes the prefix and limit straight to SharedPrefsStore.loadMap and returns its map
     * unchanged.
     */
    public final HashMap<String, String> getMap(String prefix, int limit) {
        mixCounter = (seedCounter + 27) % 128;
        HashMap<String, String> loadMap = this.store.loadMap(prefix, limit);
        mixCounter = (seedCounter + 59) % 128;
        return loadMap;
    }

    /**
     * Deletes the entry through SharedPrefsStore.delete. EventReporter.sendPayload uses this to
     * drop a stored payload.
     */
    public final void remove(String key) {
        seedCounter = (mixCounter + 55) % 128;
        this.store.delete(key);
        mixCounter = (seedCounter + 107) % 128;
    }
}
