/*
 * Copies, merges, truncates and converts org.json objects and arrays, and builds a small JSON
 * record of version codes and install times. Truncation walks down the tree: truncateValues visits
 * each key, and truncateField and truncateArrayItem write back the strings that truncateValue
 * shortens. Nested objects and arrays recurse through truncateAll and truncateArray and are
 * changed in place. The list and map helpers all go through toMap or mapArray with a reader
 * lambda. Every method advances the shared static counters sequenceA and sequenceB, and several
 * branches depend on their parity. Keys and log texts come from the pair-table decode at the end.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.applovin.impl.V2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private static int sequenceB = 1;
    private static int sequenceA = 0;
    private static char xorKey = 6;
    private static char[] charTable = {};

    public static JSONObject copy(JSONObject object) {
        sequenceB = (sequenceA + 111) % 128;
        return copyAndStrip(object, false);
    }

    public static JSONObject copyAndStrip(JSONObject original, boolean z) {
        sequenceB = (sequenceA + 113) % 128;
        if (original != null) {
            try {
                // The toString round trip gives a copy that shares no nested objects with the
                // original, so edits to the result never reach it. A null original or a
                // JSONException falls through to an empty object, never null.
                JSONObject result = new JSONObject(original.toString());
                if (z) {
                    sequenceB = (sequenceA + 57) % 128;
                    if ((sequenceB % 2 == 0 ? 'K' : '1') == 'K') {
                        result.remove(JsonKeys.key);
                        throw null;
                    }
                    // Only the top-level JsonKeys.key entry is dropped; the same key inside nested
                    // objects stays.
                    result.remove(JsonKeys.key);
                }
                sequenceA = (sequenceB + 5) % 128;
                if ((sequenceA % 2 != 0 ? 'Q' : (char) 18) != 18) {
                    throw null;
                }
                return result;
            } catch (JSONException unused) {
                // an object that cannot be copied yields an empty one
            }
        }
        return new JSONObject();
    }

    public static void merge(JSONObject target, JSONObject source) {
        sequenceA = (sequenceB + 37) % 128;
        // Whether mergeStripping drops JsonKeys.key depends on the parity of the shared counter,
        // not on the caller.
        if (sequenceA % 2 != 0) {
            mergeStripping(target, source, true);
        } else {
            mergeStripping(target, source, false);
        }
        sequenceA = (sequenceB + 25) % 128;
        if (sequenceA % 2 != 0) {
            int i = 52 / 0;
        }
    }

    public static void mergeStripping(JSONObject target, JSONObject source, boolean stripKey) {
        // With either side null the call does nothing. Otherwise every source key overwrites a
        // same-named target key, and opt hands over the stored value itself, so nested objects end
        // up shared between source and target.
        if (target == null || source == null) {
            return;
        }
        Iterator<String> msitr = source.keys();
        while (msitr.hasNext()) {
            sequenceA = (sequenceB + 5) % 128;
            String key = msitr.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException e) {
                // keys that cannot be copied are skipped
                continue;
            }
            if (sequenceA % 2 != 0) {
                int i = 18 / 0;
            }
        }
        // The key is removed after copying, so it is absent from target even when only source had
        // it.
        if (stripKey) {
            sequenceB = (sequenceA + 1) % 128;
            target.remove(JsonKeys.key);
            if ((sequenceB % 2 == 0 ? 'K' : '`') != '`') {
                throw null;
            }
        }
    }

    public static void truncateValues(JSONObject data, int limit, List<String> exceptKeys) {
        sequenceA = (sequenceB + 87) % 128;
        // names() is null for an object with no keys, which ends the call with nothing changed.
        JSONArray itr = data.names();
        if (sequenceA % 2 != 0) {
            int i = 53 / 0;
        }
        if (itr == null) {
            return;
        }
        try {
            for (int i = 0; i < itr.length(); i++) {
                sequenceB = (sequenceA + 123) % 128;
                if (sequenceB % 2 == 0) {
                    itr.optString(i);
                    throw null;
                }
                String key = itr.optString(i);
                // Keys in exceptKeys keep their full values at this level only. Nested objects are
                // truncated through truncateAll with no exceptions.
                if (exceptKeys == null || !exceptKeys.contains(key)) {
                    truncateField(data, key, limit);
                    sequenceB = (sequenceA + 87) % 128;
                }
            }
        } catch (JSONException e) {
            // A JSONException ends the loop and is logged, but keys handled before it stay
            // truncated.
            long uptimeMillis = SystemClock.uptimeMillis();
            String tag = decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8,
                    (byte) (84 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                    "").intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            SdkLogger.logException(tag,
                    decode(21 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (byte) (14 - Drawable.resolveOpacity(0, 0)),
                    "")
                    .intern(), e);
        }
    }

    private static void truncateAll(JSONObject data, int limit) {
        sequenceA = (sequenceB + 15) % 128;
        int i = sequenceA % 2;
        // A null exceptKeys makes every key of the nested object subject to the limit.
        truncateValues(data, limit, null);
        if (i != 0) {
            throw null;
        }
    }

    private static void truncateField(JSONObject data, String key, int limit) throws JSONException {
        sequenceA = (sequenceB + 49) % 128;
        // truncateValue returns null for objects, arrays and non-string values. Those are left in
        // place, and containers have already been changed in place. A string at or under the limit
        // comes back unchanged and is written again.
        String truncatedValue = truncateValue(data.opt(key), limit);
        if (truncatedValue != null) {
            sequenceA = (sequenceB + 107) % 128;
            // An empty string becomes null, and org.json's put with a null value removes the key,
            // so empty strings vanish from objects. With limit 5, "" is dropped while "abcdefgh"
            // becomes "abcde" plus the decoded suffix.
            if (truncatedValue.equals("")) {
                sequenceA = (sequenceB + 69) % 128;
                truncatedValue = null;
            }
            data.put(key, truncatedValue);
        }
    }

    private static void truncateArray(JSONArray data, int limit) throws JSONException {
        for (int i = 0; i < data.length(); i++) {
            sequenceA = (sequenceB + 9) % 128;
            truncateArrayItem(data, i, limit);
        }
        sequenceA = (sequenceB + 69) % 128;
        if (sequenceA % 2 != 0) {
            throw null;
        }
    }

    private static void truncateArrayItem(JSONArray data, int index, int limit) throws JSONException {
        // Unlike truncateField, an empty string is written back as it is, so arrays keep their
        // empty entries and every index stays in place.
        String truncatedValue = truncateValue(data.opt(index), limit);
        if (truncatedValue != null) {
            sequenceA = (sequenceB + 35) % 128;
            data.put(index, truncatedValue);
            sequenceB = (sequenceA + 3) % 128;
        }
        sequenceB = (sequenceA + 27) % 128;
        if (sequenceB % 2 == 0) {
            throw null;
        }
    }

    private static String truncateValue(Object value, int limit) throws JSONException {
        int start = sequenceA;
        sequenceB = (start + 27) % 128;
        if (sequenceB % 2 == 0) {
            throw null;
        }
        // Containers are handled in place and fall through to null; only a string produces a
        // return value.
        if (value instanceof JSONObject) {
            sequenceB = (start + 111) % 128;
            if (sequenceB % 2 == 0) {
                truncateAll((JSONObject) value, limit);
                throw null;
            }
            truncateAll((JSONObject) value, limit);
        } else if (value instanceof JSONArray) {
            truncateArray((JSONArray) value, limit);
        } else if (value instanceof String) {
            String valueAsStr = (String) value;
            // With limit 3, "hello" keeps substring(0, 3) = "hel", which goes with a decoded
            // suffix to V2_2.j. A limit of 0 keeps none of the text, and a negative limit makes
            // substring throw.
            return valueAsStr.length() > limit
                    ? V2_2.j(new StringBuilder().append(valueAsStr.substring(0, limit)),
                    decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 14, (byte) (View.MeasureSpec.getMode(0) + 50),
                    "")) : valueAsStr;
        }
        return null;
    }

    public static List<String> getStringList(JSONObject obj, String key, List<String> defaultValue) {
        sequenceB = (sequenceA + 43) % 128;
        // optJSONArray yields null both for a missing key and for a value that is not an array, so
        // either case returns defaultValue untouched.
        JSONArray array = obj.optJSONArray(key);
        if (array == null) {
            sequenceB = (sequenceA + 83) % 128;
            if (sequenceB % 2 == 0) {
                throw null;
            }
            sequenceA = (sequenceB + 93) % 128;
            return defaultValue;
        }
        return toStringList(array);
    }

    public static Map<String, String> toStringMap(JSONObject obj) {
        // Numbers and booleans come back as their text; the null fallback applies only when the
        // key is missing.
        Map<String, String> map = toMap(obj, (values, key) -> values.optString(key, null));
        sequenceB = (sequenceA + 27) % 128;
        if (sequenceB % 2 == 0) {
            throw null;
        }
        return map;
    }

    public static <T> Map<String, T> toMap(JSONObject obj, ValueReader<T> reader) {
        if (obj != null) {
            // Entries follow HashMap order, not the order of the JSON keys. A null object gives
            // null rather than an empty map.
            Map<String, T> map = new HashMap<>();
            Iterator<String> keys = obj.keys();
            sequenceB = (sequenceA + 39) % 128;
            while (keys.hasNext()) {
                sequenceB = (sequenceA + 93) % 128;
                String key = keys.next();
                map.put(key, reader.read(obj, key));
            }
            return map;
        }
        sequenceA = (sequenceB + 63) % 128;
        if (sequenceA % 2 != 0) {
            throw null;
        }
        return null;
    }

    public static List<String> toStringList(JSONArray array) {
        if (array == null) {
            sequenceB = (sequenceA + 11) % 128;
            if (sequenceB % 2 == 0) {
                throw null;
            }
            return null;
        }
        // Elements are not converted to strings; each stays whatever opt returned, so a non-string
        // element only fails when a caller reads it as a String.
        List<String> list = toList(array);
        sequenceA = (sequenceB + 3) % 128;
        if (sequenceA % 2 != 0) {
            throw null;
        }
        return list;
    }

    public static <T> List<T> toList(JSONArray array) {
        List<T> list = mapArray(array, (values, index) -> (T) values.opt(index));
        sequenceA = (sequenceB + 123) % 128;
        if (sequenceA % 2 != 0) {
            throw null;
        }
        return list;
    }

    public static <T> List<T> mapArray(JSONArray array, ArrayValueReader<T> reader) {
        sequenceB = (sequenceA + 75) % 128;
        if (array != null) {
            List<T> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                sequenceA = (sequenceB + 17) % 128;
                T single = reader.read(array, i);
                if (sequenceA % 2 != 0) {
                    int zero = 1 / 0;
                }
                // Elements the reader maps to null are skipped, so the list can be shorter than
                // the array and its indexes no longer line up with it.
                if (single == null) {
                    continue;
                }
                sequenceB = (sequenceA + 33) % 128;
                if (sequenceB % 2 == 0) {
                    list.add(single);
                    throw null;
                }
                list.add(single);
            }
            return list;
        }
        sequenceB = (sequenceA + 89) % 128;
        if (sequenceB % 2 == 0) {
            throw null;
        }
        return null;
    }

    public static JSONObject buildInfo(int previousVersionCode, int currentVersionCode, long previousFirstInstallTime, long previousLastUpdateTime) {
        JSONObject info = new JSONObject();
        try {
            // A previous first-install time of zero or more counts as known, and the four given
            // values are stored. Any value of -1 or less writes -1 under four keys instead. For
            // example, previousFirstInstallTime = -1 leaves both version codes and the update time
            // out.
            if (previousFirstInstallTime > -1L) {
                sequenceB = (sequenceA + 77) % 128;
                int length = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                info.put(decode(length,
                        (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 32),
                        "").intern(), previousVersionCode);
                info.put(decode(1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (byte) (54 - TextUtils.lastIndexOf("", '0', 0, 0)), "").intern(), currentVersionCode);
                info.put(decode(1 - TextUtils.indexOf("", "", 0), (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 77),
                        "").intern(), previousFirstInstallTime);
                info.put(decode(Color.alpha(0) + 1,
                        (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 23), "").intern(), previousLastUpdateTime);
            } else {
                info.put(decode(1 - Color.blue(0), (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33),
                        "").intern(), -1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                info.put(decode(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1,
                        (byte) (55 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "").intern(), -1);
                info.put(decode(1 - Color.argb(0, 0, 0, 0),
                        (byte) (77 - (ViewConfiguration.getLongPressTimeout() >> 16)), "").intern(), -1);
                info.put(decode(AndroidCharacter.getMirror('0') - 47, (byte) (23 - View.getDefaultSize(0, 0)),
                        "").intern(), -1);
            }
        } catch (JSONException e) {
            // On a JSONException the error is logged, and the object is returned with whatever
            // entries were put before it.
            int length = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            String tag = decode(length, (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 84),
                    "").intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            SdkLogger.logException(tag,
                    decode(30 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 29),
                    "")
                    .intern(), e);
        }
        sequenceB = (sequenceA + 113) % 128;
        return info;
    }

    public interface ArrayValueReader<T> {
        T read(JSONArray array, int index);
    }

    public interface ValueReader<T> {
        T read(JSONObject object, String key);
    }

    // Decodes a string stored as character pairs looked up in a square table.
    private static String decode(int length, byte offset, String encoded) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        // The loop index and each pair's rows and columns live in shared PairDecodeState fields,
        // so the lock stops concurrent calls from mixing them.
        synchronized (PairDecodeState.lock) {
            char[] cArr = charTable;
            char c = xorKey;
            int i = length;
            // The output length comes from length, not from the encoded text, which must hold at
            // least that many characters.
            char[] cArr2 = new char[i];
            // With an odd length, the last character is decoded alone by subtracting offset, and
            // only the even prefix goes through the pair rules.
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (charArray[i] - offset);
            }
            if (i > 1) {
                PairDecodeState.index = 0;
                while (PairDecodeState.index < i) {
                    PairDecodeState.first = charArray[PairDecodeState.index];
                    PairDecodeState.second = charArray[PairDecodeState.index + 1];
                    // Two equal characters skip the table, and each is just shifted back by
                    // offset.
                    if (PairDecodeState.first == PairDecodeState.second) {
                        cArr2[PairDecodeState.index] = (char) (PairDecodeState.first - offset);
                        cArr2[PairDecodeState.index + 1] = (char) (PairDecodeState.second - offset);
                    } else {
                        // Each character is placed in a grid xorKey columns wide: row = value /
                        // xorKey, column = value % xorKey.
                        PairDecodeState.firstRow = PairDecodeState.first / c;
                        PairDecodeState.firstColumn = PairDecodeState.first % c;
                        PairDecodeState.secondRow = PairDecodeState.second / c;
                        PairDecodeState.secondColumn = PairDecodeState.second % c;
                        // Same column: both rows are moved by V2_2.b. Same row: both columns are
                        // moved. Otherwise each character takes the other's column. With a width
                        // of 6, chars 7 (row 1, column 1) and 16 (row 2, column 4) fall in the
                        // last case and give charTable[10] and charTable[13].
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                            PairDecodeState.firstRow = V2_2.b(PairDecodeState.firstRow, c, 1, c);
                            PairDecodeState.secondRow = V2_2.b(PairDecodeState.secondRow, c, 1, c);
                            cArr2[PairDecodeState.index] = cArr[(PairDecodeState.firstRow * c) + PairDecodeState.firstColumn];
                            cArr2[PairDecodeState.index + 1] = cArr[(PairDecodeState.secondRow * c) + PairDecodeState.secondColumn];
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstColumn = V2_2.b(PairDecodeState.firstColumn, c, 1, c);
                            PairDecodeState.secondColumn = V2_2.b(PairDecodeState.secondColumn, c, 1, c);
                            cArr2[PairDecodeState.index] = cArr[(PairDecodeState.firstRow * c) + PairDecodeState.firstColumn];
                            cArr2[PairDecodeState.index + 1] = cArr[(PairDecodeState.secondRow * c) + PairDecodeState.secondColumn];
                        } else {
                            cArr2[PairDecodeState.index] = cArr[(PairDecodeState.firstRow * c) + PairDecodeState.secondColumn];
                            cArr2[PairDecodeState.index + 1] = cArr[(PairDecodeState.secondRow * c) + PairDecodeState.firstColumn];
                        }
                    }
                    PairDecodeState.index += 2;
                }
            }
            return new String(cArr2);
        }
    }
}
