/*
 * Holds twelve string attributes and gives read and write access to them through one string-keyed
 * entry point, callMethod, plus a JSON snapshot of nine of them. callMethod switches on the hash
 * of the requested name and confirms the match against a string built by decodeString or
 * decodeChars. The match yields a command number, and a second switch turns that number into a
 * call to one private setter or getter, or to toJson. Every accessor and callMethod itself reads
 * one of the static counters flowIndex and flowSeed, adds an odd constant, and writes the result
 * modulo 128 back into one of them. Because the parity of that result picks a branch, the order of
 * earlier calls decides whether a later call returns normally or ends in an exception.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo extends ArgumentReader implements CommandHandler {
    /**
     * Added to the firstChar argument of decodeString to form the first character of each built
     * string.
     */
    private static int charBase = -1580596969;
    // control-flow counters updated on every call
    private static int flowIndex;
    /**
     * Fallback table that decodeString reads only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Starts at 1 while flowIndex starts at 0. Because 128 is even, reducing a sum modulo 128
     * keeps its parity, so each parity test gives the same answer on the raw sum as on the stored
     * counter.
     */
    private static int flowSeed = 1;
    /**
     * Subtracted from every character in decodeChars, after the caller's shift has been added.
     */
    private static int charShift = 162;
    /**
     * Added to the lengthAdjust argument of decodeString, and also added to a length read from the
     * table.
     */
    private static int lengthBase = 2;
    /**
     * Offset added to each start index in decodeString, both for the length entry and for the
     * first character entry read.
     */
    private static int indexBase = 773084879;
    /**
     * Table decodeString reads whenever this reference is non-null; encodedShorts is used only
     * otherwise.
     */
    private static byte[] encodedBytes = {};
    /**
     * Plain string slots. They are written and read only through the accessors that callMethod
     * dispatches to. toJson exports nine of them and leaves out label, version and osVersion.
     */
    private String label;
    private String version;
    private String address;
    private String countryCode;
    private String sessionId;
    private String userAgent;
    private String deviceId;
    private String appId;
    private String bundleId;
    private String platform;
    private String sdkVersion;
    private String osVersion;

    /**
     * Stores the label before touching the counters, so the field is set even when the parity
     * branch below fails the call. Example: with flowSeed at 1, next is 58, flowIndex becomes 58,
     * and because 58 is even the method returns normally.
     */
    private void setLabel(String label) {
        int seed = flowSeed;
        this.label = label;
        int next = seed + 57;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            int trap = 90 / 0;
        }
    }

    /**
     * Builds a fresh JSONObject from nine fields. putOpt from org.json adds a key only when the
     * value is non-null, so unset fields are absent rather than present as null.
     */
    private JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.putOpt(JsonKeys.SDK_VERSION, sdkVersion);
            object.putOpt(JsonKeys.APP_ID, appId);
            object.putOpt(JsonKeys.PLATFORM, platform);
            object.putOpt(JsonKeys.BUNDLE_ID, bundleId);
            object.putOpt(JsonKeys.USER_AGENT, userAgent);
            object.putOpt(JsonKeys.COUNTRY_CODE, countryCode);
            object.putOpt(JsonKeys.SESSION_ID, sessionId);
            object.putOpt(JsonKeys.ADDRESS, address);
            object.putOpt(JsonKeys.DEVICE_ID, deviceId);
        } catch (JSONException e) {
            // On a JSONException the object is returned with the keys added before the failure,
            // and the counter ends in the same state as on the normal path.
            flowIndex = (flowSeed + 73) % 128;
            return object;
        }
        // The value written here is overwritten on the next line, so on both exits flowIndex ends
        // as (flowSeed + 73) % 128.
        flowIndex = (flowSeed + 47) % 128;
        flowIndex = (flowSeed + 73) % 128;
        return object;
    }

    /**
     * The field is assigned before the parity test, so it keeps the new value even when the call
     * throws. Example: with flowIndex 0, next is 79, which is odd, so flowSeed becomes 79 and then
     * is overwritten with 89 from the original index plus 89.
     */
    private void setVersion(String version) {
        int index = flowIndex;
        int next = index + 79;
        flowSeed = next % 128;
        int parity = next % 2;
        this.version = version;
        if (parity == 0) {
            throw null;
        }
        index += 89;
        flowSeed = index % 128;
    }

    /**
     * Writes flowIndex from flowSeed + 107 and fails on an odd sum. Example: flowSeed 1 gives 108,
     * which is even, so the call completes with flowIndex at 108.
     */
    private void setSessionId(String sessionId) {
        int next = flowSeed + 107;
        flowIndex = next % 128;
        int parity = next % 2;
        this.sessionId = sessionId;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Writes flowSeed from flowIndex + 113 and fails on an even sum. Example: flowIndex 0 gives
     * 113, which is odd, so the value is stored and the call returns.
     */
    private void setCountryCode(String countryCode) {
        int next = flowIndex + 113;
        flowSeed = next % 128;
        int parity = next % 2;
        this.countryCode = countryCode;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Makes two counter updates. The first goes into flowSeed from flowIndex + 41, and the second
     * goes into flowIndex from that result + 25. Both branches read the same field. Example:
     * flowIndex 0 gives 41, which is odd, then 66, which is even, so the address is returned.
     */
    private String getAddress() {
        int next = flowIndex + 41;
        int wrapped = next % 128;
        flowSeed = wrapped;
        String value;
        if (next % 2 == 0) {
            value = address;
            int trap = 47 / 0;
        } else {
            value = address;
        }
        wrapped += 25;
        flowIndex = wrapped % 128;
        if (wrapped % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Writes flowIndex from flowSeed + 93 and fails when the sum is odd. Example: flowSeed 1 gives
     * 94, so the call completes.
     */
    private void setUserAgent(String userAgent) {
        int seed = flowSeed;
        this.userAgent = userAgent;
        int next = seed + 93;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Has no parity test, so it returns the field whatever the counters hold. Example: flowSeed 1
     * sets flowIndex to 44 and then flowSeed to 55.
     */
    private String getUserAgent() {
        int index = flowIndex = (flowSeed + 43) % 128;
        String value = userAgent;
        flowSeed = (index + 11) % 128;
        return value;
    }

    /**
     * Writes flowSeed from flowIndex + 67, and the even case takes the failing branch. Example:
     * flowIndex 0 gives 67, which is odd, so the call completes.
     */
    private void setOsVersion(String osVersion) {
        int next = flowIndex + 67;
        flowSeed = next % 128;
        int parity = next % 2;
        this.osVersion = osVersion;
        if (parity == 0) {
            int trap = 31 / 0;
        }
    }

    /**
     * Chains two updates: flowIndex = (flowSeed + 31) % 128, then flowSeed = (flowIndex + 119) %
     * 128. Example: flowSeed 1 gives 32 and then 151, so flowSeed is 23, which is odd, and the
     * call completes.
     */
    private void setPlatform(String platform) {
        int index = flowIndex = (flowSeed + 31) % 128;
        this.platform = platform;
        int next = index + 119;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 56 / 0;
        }
    }

    /**
     * Updates only flowSeed, from flowIndex + 53, and has no parity test, so it always returns the
     * stored value.
     */
    private String getSdkVersion() {
        int index = flowIndex;
        String value = sdkVersion;
        flowSeed = (index + 53) % 128;
        return value;
    }

    /**
     * Writes flowIndex from flowSeed + 23 and fails on an odd sum. Example: flowSeed 1 gives 24,
     * so the value is kept and the call returns.
     */
    private void setSdkVersion(String sdkVersion) {
        int next = flowSeed + 23;
        flowIndex = next % 128;
        int parity = next % 2;
        this.sdkVersion = sdkVersion;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * The two constants add up to 152, which is even, so the final parity equals the parity of the
     * incoming flowSeed, and only an odd flowSeed lets the value return. Example: flowSeed 1 gives
     * flowIndex 118 and then flowSeed 25.
     */
    private String getPlatform() {
        int index = flowIndex = (flowSeed + 117) % 128;
        String value = this.platform;
        int next = index + 35;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 14 / 0;
        }
        return value;
    }

    /**
     * Returns the label typed as Object, with no parity test. Example: flowSeed 1 gives flowIndex
     * 28 and then flowSeed 99.
     */
    private Object getLabel() {
        int index = flowIndex = (flowSeed + 27) % 128;
        String value = label;
        flowSeed = (index + 71) % 128;
        return value;
    }

    /**
     * The constants 123 and 25 add up to 148, so the call returns only when the incoming flowIndex
     * is even. Example: flowIndex 0 gives flowSeed 123 and then flowIndex 20.
     */
    private Object getVersion() {
        int index = flowSeed = (flowIndex + 123) % 128;
        String value = version;
        int next = index + 25;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * The constants 67 and 61 add up to exactly 128, so flowSeed ends where it started. The call
     * returns only when that flowSeed is odd. Example: flowSeed 1 gives flowIndex 68 and then
     * flowSeed 1.
     */
    private String getSessionId() {
        int index = flowIndex = (flowSeed + 67) % 128;
        String value = sessionId;
        int next = index + 61;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Tests parity before reading the field, and then overwrites flowSeed with (flowIndex + 9) %
     * 128. Example: flowIndex 0 gives 35, which is odd and passes, and then flowSeed ends at 9.
     */
    private String getDeviceId() {
        int index = flowIndex;
        int next = index + 35;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        String value = deviceId;
        index += 9;
        flowSeed = index % 128;
        return value;
    }

    /**
     * Writes flowSeed from flowIndex + 7 and fails on an even sum. Example: flowIndex 0 gives 7,
     * so the call completes.
     */
    private void setDeviceId(String deviceId) {
        int next = flowIndex + 7;
        flowSeed = next % 128;
        int parity = next % 2;
        this.deviceId = deviceId;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Has no parity test. Example: flowSeed 1 gives flowIndex 76 and then flowSeed 99.
     */
    private String getCountryCode() {
        int index = flowIndex = (flowSeed + 75) % 128;
        String value = countryCode;
        flowSeed = (index + 23) % 128;
        return value;
    }

    /**
     * Writes flowIndex from flowSeed + 21, and the odd case takes the failing branch. Example:
     * flowSeed 1 gives 22, so the call completes.
     */
    private void setAddress(String address) {
        int next = flowSeed + 21;
        flowIndex = next % 128;
        int parity = next % 2;
        this.address = address;
        if (parity != 0) {
            int trap = 62 / 0;
        }
    }

    /**
     * Writes flowIndex from flowSeed + 17 and returns only on an even sum. Example: flowSeed 1
     * gives 18, which passes.
     */
    private Object getOsVersion() {
        int seed = flowSeed;
        String value = osVersion;
        int next = seed + 17;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Both branches read the same field, and the odd sum takes the failing one. Example: flowSeed
     * 1 gives flowIndex 114, which is even, and then flowSeed (114 + 41) % 128 = 27.
     */
    private String getBundleId() {
        int next = flowSeed + 113;
        int wrapped = next % 128;
        flowIndex = wrapped;
        String value;
        if (next % 2 != 0) {
            value = bundleId;
            int trap = 13 / 0;
        } else {
            value = bundleId;
        }
        wrapped += 41;
        flowSeed = wrapped % 128;
        return value;
    }

    /**
     * Writes flowIndex from flowSeed + 1 and fails on an odd sum. Example: flowSeed 1 gives 2, so
     * the value is stored and the call returns.
     */
    private void setAppId(String appId) {
        int next = flowSeed + 1;
        flowIndex = next % 128;
        int parity = next % 2;
        this.appId = appId;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Writes flowIndex from flowSeed + 37 and returns only on an even sum. Example: flowSeed 1
     * gives 38.
     */
    private String getAppId() {
        int seed = flowSeed;
        String value = appId;
        int next = seed + 37;
        flowIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Writes flowSeed from flowIndex + 23 and fails on an even sum. Example: flowIndex 0 gives 23,
     * so the call completes.
     */
    private void setBundleId(String bundleId) {
        int next = flowIndex + 23;
        flowSeed = next % 128;
        int parity = next % 2;
        this.bundleId = bundleId;
        if (parity == 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from the encoded byte or short table.
    private static String decodeString(int start, byte key, short delta, int firstChar, int lengthAdjust) {
        String result;
        // DecodeState holds static scratch fields (index, key, current, previous, position), so
        // the lock keeps two threads from advancing one shared cursor.
        synchronized (DecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            int base = lengthBase;
            // A lengthAdjust of exactly -3 gives -1 here, which means the length is read from the
            // table. Any other value is the length itself. For example, -2 gives 0, which yields
            // an empty string.
            int length = lengthAdjust + base;
            int fromTable = 0;
            if (length == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // The table entry plus lengthBase is narrowed to a byte or a short, so it
                    // wraps rather than growing past that type's range.
                    length = (byte) (bytes[indexBase + start] + base);
                } else {
                    length = (short) (encodedShorts[indexBase + start] + base);
                }
            }
            // A zero or negative length skips the loop and returns the empty builder.
            if (length > 0) {
                // The cursor starts at the last entry of the run and walks backward. fromTable
                // adds one so the length entry itself is stepped over.
                DecodeState.index = start + length - 2 + indexBase + fromTable;
                DecodeState.key = key;
                // The first character comes from firstChar and charBase alone, without a table
                // read, so a string of length 1 needs no table entries.
                builder.append(DecodeState.current = (char) (firstChar + charBase));
                DecodeState.previous = DecodeState.current;
                DecodeState.position = 1;
                while (DecodeState.position < length) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        byte value = bytes[DecodeState.index--];
                        // Each character is the previous character plus the XOR of the adjusted
                        // entry with the key. Because the values form a running sum, a change to
                        // one entry shifts every later character.
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + delta) ^ DecodeState.key));
                    } else {
                        short value = encodedShorts[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + delta) ^ DecodeState.key));
                    }
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.position++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decodeChars(String source, int rotation, int length, boolean reverse, int shift) {
        // A null source stays null, and with length 0 the loops never index it, so the result is
        // an empty string.
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        synchronized (CharCodecState.lock) {
            char[] output = new char[length];
            CharCodecState.index = 0;
            while (true) {
                int index = CharCodecState.index;
                if (index >= length) {
                    break;
                }
                CharCodecState.current = chars[index];
                // Each output character is the source character plus shift minus charShift. For
                // example, a code of 100 with shift 300 becomes 238, wrapped to 16 bits by the
                // char cast.
                output[CharCodecState.index] = (char) (CharCodecState.current + shift);
                int slot = CharCodecState.index;
                output[slot] -= charShift;
                CharCodecState.index = slot + 1;
            }
            // Rotates left by rotation places: the first rotation characters move to the end. For
            // example, length 5 and rotation 2 turn abcde into cdeab. A rotation larger than
            // length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                CharCodecState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int tail = CharCodecState.rotation;
                System.arraycopy(copy, 0, output, length - tail, tail);
                int head = CharCodecState.rotation;
                System.arraycopy(copy, head, output, 0, length - head);
            }
            // Reversal runs after rotation, so the two steps do not commute. For example, cdeab
            // reversed becomes baedc.
            if (reverse) {
                char[] reversed = new char[length];
                CharCodecState.index = 0;
                while (true) {
                    int index = CharCodecState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = output[length - index - 1];
                    index++;
                    CharCodecState.index = index;
                }
                output = reversed;
            }
            return new String(output);
        }
    }

    /**
     * Resolves a command name in two stages, a hash switch and then a command switch, and returns
     * the getter result or toJson output. Setters and unknown names return null.
     */
    @Override
    public final Object callMethod(String intern, List<Object> types, CommandArgs args) {
        // When flowSeed + 91 is odd the call ends with an exception before any name is examined.
        // Example: flowSeed 1 gives 92, which lets dispatch proceed.
        int next = flowSeed + 91;
        flowIndex = next % 128;
        // Starts at 2 rather than -1. Any matched case that leaves command unchanged therefore
        // ends in setPlatform.
        int command = 2;
        if (next % 2 != 0) {
            intern.hashCode();
            throw null;
        }
        // A null name raises NullPointerException here. Each case confirms a hash match with
        // equals, so a colliding name still maps to -1. Any hash not listed falls to the default.
        switch (intern.hashCode()) {
            case -2118395364:
                {
                    // The arguments for decodeString are assembled from Android platform calls.
                    // Each x < 0 ? -1 : x == 0 ? 0 : 1 expression reduces its value to -1, 0 or 1
                    // before it is added to the constant.
                    int start = -773084829 - (ViewConfiguration.getTouchSlop() >> 8);
                    byte key = (byte) (TextUtils.getCapsMode("", 0, 0) + 46);
                    short delta = (short) (-16777203 - Color.rgb(0, 0, 0));
                    int firstChar = TextUtils.indexOf("", '0', 0) + 1580597073;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (intern.equals(decodeString(start, key, delta, firstChar,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 3).intern())) {
                        command = 7;
                        break;
                    }
                    command = -1;
                    break;
                }
            case -2061646392:
                {
                    int start = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 773084778;
                    byte key = (byte) (TextUtils.indexOf("", '0', 0, 0) + 103);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (intern.equals(decodeString(start, key,
                            (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 47),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1580597084,
                            -3 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                        command = 12;
                        break;
                    }
                    command = -1;
                    break;
                }
            case -1670022962:
                if (intern.equals(decodeChars("",
                        -TextUtils.lastIndexOf("", '0'), 11 - Gravity.getAbsoluteGravity(0, 0), true,
                        261 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    command = 20;
                    break;
                }
                command = -1;
                break;
            case -1616003519:
                if (intern.equals(decodeChars("",
                        4 - Color.argb(0, 0, 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 13, false,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 261).intern())) {
                    command = 3;
                    break;
                }
                command = -1;
                break;
            case -1585083924:
                if (intern.equals(decodeString((ViewConfiguration.getEdgeSlop() >> 16) - 773084859,
                        (byte) (ImageFormat.getBitsPerPixel(0) + 52), (short) (View.resolveSizeAndState(0, 0, 0) + 55),
                        1580597083 - TextUtils.lastIndexOf("", '0', 0), -3 - Color.green(0)).intern())) {
                    command = 4;
                    break;
                }
                command = -1;
                break;
            case -1581443134:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (intern.equals(decodeChars("",
                            elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 11, false, 309 - AndroidCharacter.getMirror('0'))
                            .intern())) {
                        command = 21;
                        break;
                    }
                    command = -1;
                    break;
                }
            case -1448564938:
                {
                    int start = -773084730 - Color.argb(0, 0, 0, 0);
                    byte key = (byte) (KeyEvent.keyCodeFromString("") + 70);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (!intern.equals(decodeString(start, key, (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 125),
                            1580597072 - (ViewConfiguration.getTouchSlop() >> 8),
                            -3 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        command = -1;
                        break;
                    }
                    command = 19;
                    break;
                }
            case -1295434132:
                if (intern.equals(decodeChars("",
                        11 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 14, false, 265 - Color.argb(0, 0, 0, 0))
                        .intern())) {
                    command = 22;
                    break;
                }
                command = -1;
                break;
            case -1207642840:
                if (intern.equals(decodeString(-773084844 - View.MeasureSpec.getMode(0),
                        (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 6),
                        (short) (80 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        (KeyEvent.getMaxKeyCode() >> 16) + 1580597084,
                        -3 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    command = 6;
                    break;
                }
                command = -1;
                break;
            case -1027873480:
                if (intern.equals(decodeChars("",
                        (byte) KeyEvent.getModifierMetaStateMask() + 7, 10 - Color.alpha(0), true,
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 265).intern())) {
                    // A match here also advances flowIndex from flowSeed + 23 before the command
                    // switch runs.
                    flowIndex = (flowSeed + 23) % 128;
                    command = 10;
                    break;
                }
                command = -1;
                break;
            case -869156349:
                if (intern.equals(decodeString(Color.rgb(0, 0, 0) - 756307484, (byte) (55 - (ViewConfiguration.getTouchSlop() >> 8)),
                        (short) (126 - TextUtils.lastIndexOf("", '0')), 1580597085 - Color.blue(0),
                        TextUtils.lastIndexOf("", '0') - 2).intern())) {
                    command = 24;
                    break;
                }
                command = -1;
                break;
            case -841872307:
                {
                    int start = View.MeasureSpec.getMode(0) - 773084872;
                    byte key = (byte) (100 - AndroidCharacter.getMirror('0'));
                    short delta = (short) (TextUtils.lastIndexOf("", '0', 0) - 11);
                    int firstChar = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1580597084;
                    float minVolume = AudioTrack.getMinVolume();
                    if (intern.equals(decodeString(start, key, delta, firstChar, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 3).intern())) {
                        // On a match command is still 2, so this name leads to setPlatform.
                        break;
                    }
                    command = -1;
                    break;
                }
            case -587837303:
                if (intern.equals(decodeChars("",
                        4 - Color.argb(0, 0, 0, 0), 16 - (ViewConfiguration.getDoubleTapTimeout() >> 16), false,
                        263 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern())) {
                    command = 16;
                    break;
                }
                command = -1;
                break;
            case -75693804:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 773084880;
                    byte key = (byte) (-89 - Color.argb(0, 0, 0, 0));
                    short delta = (short) (ExpandableListView.getPackedPositionChild(0L) + 55);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (!intern.equals(decodeString(start, key, delta, 1580597073 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            -2 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern())) {
                        command = -1;
                        break;
                    }
                    // This match advances flowSeed before leading to getSdkVersion.
                    flowSeed = (flowIndex + 121) % 128;
                    command = 1;
                    break;
                }
            case 476302072:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (intern.equals(decodeString(-773084714
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (byte) (KeyEvent.getDeadChar(0, 0) - 87), (short) (22 - View.resolveSize(0, 0)),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1580597072,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) - 3).intern())) {
                        // This match advances flowSeed before leading to getVersion.
                        flowSeed = (flowIndex + 71) % 128;
                        command = 23;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 684328276:
                {
                    int start = -773084766 - TextUtils.indexOf("", "", 0, 0);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    byte key = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 101);
                    short delta = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (intern.equals(decodeString(start, key, delta,
                            1580597073 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            View.getDefaultSize(0, 0) - 3).intern())) {
                        // The counter parity splits one name two ways. An even step selects 13,
                        // which is getCountryCode. An odd step selects 27, which has no case, so
                        // the call returns null.
                        int step = flowSeed + 13;
                        flowIndex = step % 128;
                        command = step % 2 != 0 ? 27 : 13;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 1014959530:
                {
                    int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 773084746;
                    byte key = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) - 118);
                    short delta = (short) (-89 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (intern.equals(decodeString(start, key, delta, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1580597083,
                            -4 - TextUtils.indexOf("", '0')).intern())) {
                        command = 18;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 1076166944:
                {
                    int start = View.MeasureSpec.getSize(0) - 773084801;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (intern.equals(decodeString(start,
                            (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 19),
                            (short) (-33 - TextUtils.indexOf("", '0', 0)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 1580597073,
                            (ViewConfiguration.getWindowTouchSlop() >> 8) - 3).intern())) {
                        // This match advances flowSeed before leading to getBundleId.
                        flowSeed = (flowIndex + 79) % 128;
                        command = 9;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 1243605525:
                if (intern.equals(decodeChars("",
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10,
                        16 - ExpandableListView.getPackedPositionGroup(0L), true, 261 - TextUtils.indexOf("", '0'))
                        .intern())) {
                    // This match advances flowSeed before leading to getAddress.
                    flowSeed = (flowIndex + 105) % 128;
                    command = 17;
                    break;
                }
                command = -1;
                break;
            case 1330288580:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int start = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 773084789;
                    byte key = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 127);
                    short delta = (short) (41 - Color.red(0));
                    int firstChar = AndroidCharacter.getMirror('0') + 1580597024;
                    float minVolume = AudioTrack.getMinVolume();
                    if (intern.equals(decodeString(start, key, delta, firstChar, -3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        // This match advances flowIndex before leading to getUserAgent.
                        flowIndex = (flowSeed + 21) % 128;
                        command = 11;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 1390601082:
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int rotation = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                    int length = 8 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (intern.equals(decodeChars("", rotation, length, true,
                            263 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                            .intern())) {
                        command = 14;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 1799130848:
                {
                    int rotation = ImageFormat.getBitsPerPixel(0) + 10;
                    float maxVolume = AudioTrack.getMaxVolume();
                    if (intern.equals(decodeChars("",
                            rotation, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14, false,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 264).intern())) {
                        // An odd step leaves command at 2, giving setPlatform. An even step gives
                        // 5, which is getOsVersion.
                        int step = flowSeed + 11;
                        flowIndex = step % 128;
                        if (step % 2 != 0) {
                            break;
                        }
                        command = 5;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 1850298156:
                {
                    int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 773084814;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (intern.equals(decodeString(start,
                            (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 71),
                            (short) (-100 - KeyEvent.normalizeMetaState(0)),
                            1580597083 - ImageFormat.getBitsPerPixel(0),
                            ExpandableListView.getPackedPositionType(0L) - 3).intern())) {
                        // An even step gives 8, which is setBundleId. An odd step gives 63, which
                        // matches no command, so nothing runs and null is returned.
                        int step = flowSeed + 67;
                        flowIndex = step % 128;
                        command = step % 2 != 0 ? 63 : 8;
                        break;
                    }
                    command = -1;
                    break;
                }
            case 1951713542:
                if (intern.equals(decodeString(-773084754 - Color.alpha(0), (byte) (13 - KeyEvent.normalizeMetaState(0)),
                        (short) (ExpandableListView.getPackedPositionType(0L) + 32),
                        TextUtils.indexOf("", "", 0, 0) + 1580597072, -3 - (ViewConfiguration.getTapTimeout() >> 16))
                        .intern())) {
                    command = 15;
                    break;
                }
                command = -1;
                break;
            case 1984415776:
                {
                    int rotation = 1 - TextUtils.lastIndexOf("", '0', 0);
                    int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if (intern.equals(decodeChars("", rotation, length, true,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 256).intern())) {
                        command = 0;
                        break;
                    }
                    command = -1;
                    break;
                }
            // Names whose hash is not listed end here and produce no action.
            default:
                command = -1;
                break;
        }
        // Even numbers from 0 to 22 call a setter with element 0 of types, requested as String.
        // Odd numbers from 1 to 23 return the matching field. 24 returns a new toJson snapshot.
        switch (command) {
            case 0:
                setSdkVersion(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 1:
                return getSdkVersion();
            case 2:
                setPlatform(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 3:
                return getPlatform();
            case 4:
                setOsVersion(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 5:
                return getOsVersion();
            case 6:
                setAppId(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 7:
                return getAppId();
            case 8:
                setBundleId(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 9:
                return getBundleId();
            case 10:
                setUserAgent(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 11:
                return getUserAgent();
            case 12:
                setCountryCode(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 13:
                return getCountryCode();
            case 14:
                setSessionId(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 15:
                return getSessionId();
            case 16:
                setAddress(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 17:
                return getAddress();
            case 18:
                setDeviceId(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 19:
                return getDeviceId();
            case 20:
                setLabel(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 21:
                return getLabel();
            case 22:
                setVersion(ArgumentReader.readArgument(types, 0, String.class));
                break;
            case 23:
                return getVersion();
            case 24:
                return toJson();
            // Reached for -1 and for the unlisted numbers 27 and 63.
            default:
                break;
        }
        // Setter calls, unmatched names and getters of unset fields all yield null here, so a
        // caller cannot tell these cases apart by the return value.
        return null;
    }
}
