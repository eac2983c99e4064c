/*
 * Holds the data for one report and builds its JSON form. There are five ordered, duplicate-free
 * string lists, two optional DataWrapper values, and a JSONObject of single string fields. Callers
 * reach everything through invoke. It matches a handler name to an action number and then calls
 * the matching private getter, setter or adder with the first entry of the parameter list.
 * buildJson combines the non-empty parts into one JSONObject. Nearly every method also rewrites
 * the static readIndex and writeIndex counters, which all instances share without synchronization.
 * decodeText and decodeChars build the handler names that invoke compares against.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A CommandHandler whose only public entry point is invoke; ArgumentReader supplies getArgument,
 * which invoke uses to take typed arguments from the parameter list.
 */
public class ReportPayload extends ArgumentReader implements CommandHandler {
	/**
	 * readIndex and writeIndex are static, so every instance updates the same pair. Each update
	 * sets one counter to the other plus a constant, modulo 128, so both stay in 0..127. The
	 * parity of the intermediate sum decides some branches.
	 */
	private static int readIndex;
	private static int seedA;
	/**
	 * decodeText reads deltas from this table whenever it is non-null; shortTable is read only
	 * when byteTable is null.
	 */
	private static byte[] byteTable;
	private static int seedC;
	private static int seedB;
	private static int writeIndex;
	/**
	 * Subtracted from every char in decodeChars. decodeText has a parameter with the same name
	 * that hides this field inside that method.
	 */
	private static int xorKey;
	private static short[] shortTable;

	static {
		byteTable = new byte[] {};
		// decodeText adds seedA to shiftBase for its first char, adds seedB (41) to lengthSeed to
		// get the length, and adds seedC when it works out table indexes.
		seedA = 1244752091;
		seedB = 41;
		seedC = 466203333;
		xorKey = 35;
		// readIndex starts at 1; writeIndex keeps the default 0 until a method assigns it.
		readIndex = 1;
	}

	/**
	 * Both wrapped values are null until set. Their setters ignore null, so once a value is stored
	 * it cannot be cleared through invoke.
	 */
	private DataWrapper secondary;
	private DataWrapper primary;
	/**
	 * The five final lists keep their insertion order and hold only unique, non-empty strings,
	 * because every addition goes through addUnique. Since they are final, the list getters return
	 * these same live list objects.
	 */
	private final List<String> names;
	private final List<String> ids;
	/**
	 * Holds single string fields such as the url, tag, id, name, key and label values, each under
	 * a Key constant. setPayload replaces this object as a whole.
	 */
	private JSONObject payload;
	private final List<String> keys;
	private final List<String> urls;
	private final List<String> tags;

	/**
	 * A fresh instance has empty lists, an empty payload and null wrapped values, so buildJson on
	 * it returns an empty JSON object.
	 */
	public ReportPayload() {
		this.urls = new ArrayList<>();
		this.tags = new ArrayList<>();
		this.ids = new ArrayList<>();
		this.names = new ArrayList<>();
		this.keys = new ArrayList<>();
		this.payload = new JSONObject();
	}

	// Resolves the handler name to an action index, then runs that action.
	@Override
	public final Object invoke(final String handlerName, final List<Object> parameterList, final CommandArgs parameters) {
		int action;
		// When a name matches, its case assigns action and breaks out of the found block, which
		// skips the fallback assignment of -1 below. A case that does not match uses a plain
		// break, which leaves only the switch and falls through to -1.
		found: {
			// The hash only narrows the choice. Each case then rebuilds its expected name and
			// compares it with equals, so a different name with the same hash code still ends at
			// action -1.
			switch (handlerName.hashCode()) {
				case -1836320845: {
					long uptimeMillis = SystemClock.uptimeMillis();
					if (handlerName.equals(decodeText(-466203276 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
							(byte) (-112 - TextUtils.getOffsetAfter("", 0)),
							(short) (TextUtils.getCapsMode("", 0, 0) - 94), -1261529210 - Color.rgb(0, 0, 0),
							-30 - TextUtils.indexOf("", '0')).intern())) {
						// Example: while readIndex still holds its starting value 1, next is 122.
						// writeIndex becomes 122, and because 122 is even the action is 7
						// (addUrl).
						int next = readIndex + 121;
						writeIndex = next % 128;
						action = next % 2 != 0 ? 58 : 7;
						break found;
					}
					break;
				}
				case -1833890347: {
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					int shift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1;
					int length = KeyEvent.getDeadChar(0, 0) + 11;
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					if (handlerName.equals(decodeChars("", shift, length, true,
							134 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
							.intern())) {
						action = 9;
						break found;
					}
					break;
				}
				case -1803337567: {
					int cursorSeed = (ViewConfiguration.getTouchSlop() >> 8) - 466203072;
					byte stride = (byte) (TextUtils.indexOf("", "", 0) - 79);
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					short addend = (short) (-22
							- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
					int shiftBase = -1244751977 - TextUtils.lastIndexOf("", '0', 0);
					long elapsedRealtime = SystemClock.elapsedRealtime();
					if (handlerName.equals(decodeText(cursorSeed, stride, addend, shiftBase,
							-21 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
						action = 27;
						break found;
					}
					break;
				}
				case -1712168770:
					if (handlerName.equals(decodeChars("",
							(ViewConfiguration.getWindowTouchSlop() >> 8) + 3,
							(ViewConfiguration.getKeyRepeatDelay() >> 16) + 11, true,
							136 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
						action = 14;
						break found;
					}
					break;
				case -1409157227:
					if (handlerName.equals(decodeChars("",
							(android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
							13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), true,
							TextUtils.indexOf("", '0') + 141).intern())) {
						action = 0;
						break found;
					}
					break;
				case -1362450249:
					if (handlerName.equals(decodeChars("",
							(ViewConfiguration.getDoubleTapTimeout() >> 16) + 13,
							View.MeasureSpec.makeMeasureSpec(0, 0) + 15, false, TextUtils.indexOf("", "", 0) + 137)
							.intern())) {
						action = 33;
						break found;
					}
					break;
				case -1273813711:
					if (handlerName.equals(decodeText(-466203119 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
							(byte) (Color.argb(0, 0, 0, 0) + 96), (short) (Color.blue(0) + 57),
							Color.argb(0, 0, 0, 0) - 1244751976, (android.os.Process.myTid() >> 22) - 24).intern())) {
						action = 23;
						break found;
					}
					break;
				case -1249364341:
					if (handlerName.equals(decodeChars("", -(byte) KeyEvent.getModifierMetaStateMask(),
							(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6, true,
							137 - View.combineMeasuredStates(0, 0)).intern())) {
						action = 31;
						break found;
					}
					break;
				case -1245993915:
					if (handlerName.equals(decodeText(-466203136 - android.os.Process.getGidForName(""),
							(byte) ((ViewConfiguration.getTouchSlop() >> 8) + 69), (short) (Color.red(0) - 11),
							-1244751989 - MotionEvent.axisFromString(""),
							(ViewConfiguration.getDoubleTapTimeout() >> 16) - 24).intern())) {
						// Matching this name also advances readIndex from writeIndex before the
						// call to getTag (action 22) runs.
						readIndex = (writeIndex + 25) % 128;
						action = 22;
						break found;
					}
					break;
				case -1190960472: {
					int cursorSeed = -466203054 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
					byte stride = (byte) (113 - (KeyEvent.getMaxKeyCode() >> 16));
					short addend = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 77);
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					if (handlerName.equals(decodeText(cursorSeed, stride, addend,
							(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
									- 1244751989, (ViewConfiguration.getLongPressTimeout() >> 16) - 20).intern())) {
						action = 29;
						break found;
					}
					break;
				}
				case -1099149698: {
					float scrollFriction = ViewConfiguration.getScrollFriction();
					if (handlerName.equals(decodeText((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 466203299,
							(byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 75),
							(short) ((KeyEvent.getMaxKeyCode() >> 16) - 101),
							TextUtils.lastIndexOf("", '0') - 1244751987, TextUtils.lastIndexOf("", '0') - 18)
							.intern())) {
						action = 6;
						break found;
					}
					break;
				}
				case -1091371232: {
					int cursorSeed = ExpandableListView.getPackedPositionChild(0L) - 466203265;
					byte stride = (byte) (71 - View.getDefaultSize(0, 0));
					short addend = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 107);
					int shiftBase = -1244751994 - Color.alpha(0);
					float complexToFloat = TypedValue.complexToFloat(0);
					if (handlerName.equals(decodeText(cursorSeed, stride, addend, shiftBase,
							-28 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
						int next = writeIndex + 71;
						readIndex = next % 128;
						// Example: with writeIndex at 0, next is 71. readIndex becomes 71, and
						// because 71 is odd the action is 8 (addAllUrls).
						action = next % 2 == 0 ? 93 : 8;
						break found;
					}
					break;
				}
				case -1016025794:
					if (handlerName.equals(decodeText(-466203254 - TextUtils.getCapsMode("", 0, 0),
							(byte) (TextUtils.getCapsMode("", 0, 0) + 15),
							(short) (-11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
							-1244751994 - TextUtils.indexOf("", "", 0, 0), Color.alpha(0) - 29).intern())) {
						action = 10;
						break found;
					}
					break;
				case -924327250: {
					int shift = 14 - (ViewConfiguration.getTapTimeout() >> 16);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					if (handlerName.equals(decodeChars("",
							shift, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 13, false,
							133 - TextUtils.indexOf("", "", 0, 0)).intern())) {
						readIndex = (writeIndex + 37) % 128;
						action = 12;
						break found;
					}
					break;
				}
				case -905814529: {
					int cursorSeed = (byte) KeyEvent.getModifierMetaStateMask() - 466203013;
					byte stride = (byte) (100 - TextUtils.lastIndexOf("", '0', 0, 0));
					short addend = (short) (102 - Color.alpha(0));
					long uptimeMillis = SystemClock.uptimeMillis();
					if (handlerName.equals(decodeText(cursorSeed, stride, addend,
							(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1244751977,
							-35 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
						action = 32;
						break found;
					}
					break;
				}
				case -890333697: {
					int cursorSeed = -466203312 - ExpandableListView.getPackedPositionType(0L);
					byte stride = (byte) (-49 - (KeyEvent.getMaxKeyCode() >> 16));
					float complexToFloat = TypedValue.complexToFloat(0);
					if (handlerName.equals(decodeText(cursorSeed, stride,
							(short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 68),
							(android.os.Process.getThreadPriority(0) + 20 >> 6) - 1244751988,
							-26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
						action = 5;
						break found;
					}
					break;
				}
				case -887729623:
					if (handlerName.equals(decodeText(-466203333 - Color.alpha(0), (byte) (Color.green(0) - 77),
							(short) (72 - View.MeasureSpec.getSize(0)), -1244751988 - TextUtils.getCapsMode("", 0, 0),
							KeyEvent.getDeadChar(0, 0) - 29).intern())) {
						action = 1;
						break found;
					}
					break;
				case -869156349:
					if (handlerName.equals(decodeChars("", -(byte) KeyEvent.getModifierMetaStateMask(),
							5 - MotionEvent.axisFromString(""), false, 141 - Color.blue(0)).intern())) {
						int next = writeIndex + 3;
						readIndex = next % 128;
						// Example: with writeIndex at 0, next is 3, which is odd, so the action is
						// 34 (buildJson) and readIndex becomes 3.
						action = next % 2 == 0 ? 53 : 34;
						break found;
					}
					break;
				case -747967915: {
					int shift = TextUtils.getCapsMode("", 0, 0) + 3;
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					if (handlerName.equals(decodeChars("", shift,
							(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9, false,
							TextUtils.indexOf("", '0', 0) + 135).intern())) {
						readIndex = (writeIndex + 113) % 128;
						action = 13;
						break found;
					}
					break;
				}
				case -333660891: {
					int cursorSeed = -466203103 - TextUtils.getCapsMode("", 0, 0);
					byte stride = (byte) (TextUtils.indexOf("", "", 0) + 75);
					short addend = (short) (82 - View.resolveSizeAndState(0, 0, 0));
					float minVolume = AudioTrack.getMinVolume();
					if (handlerName.equals(decodeText(cursorSeed, stride, addend,
							(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 1244751988,
							-24 - Color.alpha(0)).intern())) {
						action = 24;
						break found;
					}
					break;
				}
				case -259609707:
					if (handlerName.equals(decodeChars("",
							18 - (android.os.Process.myTid() >> 22), 19 - TextUtils.getCapsMode("", 0, 0), true,
							MotionEvent.axisFromString("") + 136).intern())) {
						action = 28;
						break found;
					}
					break;
				case -140869031: {
					int cursorSeed = -466203168 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
					float complexToFloat = TypedValue.complexToFloat(0);
					if (handlerName.equals(decodeText(cursorSeed,
							(byte) (113 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
							(short) (-75 - (ViewConfiguration.getTouchSlop() >> 8)), -1244751988 - Color.green(0),
							-23 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
						action = 20;
						break found;
					}
					break;
				}
				case 20418827:
					if (handlerName.equals(decodeText(-466203220 - KeyEvent.normalizeMetaState(0),
							(byte) (TextUtils.indexOf("", '0') - 59),
							(short) (53 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
							-1261529192 - Color.rgb(0, 0, 0), -26 - Color.red(0)).intern())) {
						writeIndex = (readIndex + 15) % 128;
						action = 17;
						break found;
					}
					break;
				case 108267695:
					if (handlerName.equals(decodeChars("",
							13 - TextUtils.getOffsetBefore("", 0), View.resolveSizeAndState(0, 0, 0) + 16, true,
							(android.os.Process.myPid() >> 22) + 138).intern())) {
						action = 25;
						break found;
					}
					break;
				case 177098421:
					if (handlerName.equals(decodeChars("",
							2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 11 - (KeyEvent.getMaxKeyCode() >> 16),
							false, View.MeasureSpec.makeMeasureSpec(0, 0) + 135).intern())) {
						action = 15;
						break found;
					}
					break;
				case 213978610: {
					float maxVolume = AudioTrack.getMaxVolume();
					int cursorSeed = -466203205 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
					byte stride = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 37);
					short addend = (short) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 64);
					int shiftBase = -1244751977 - ExpandableListView.getPackedPositionChild(0L);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					if (handlerName.equals(decodeText(cursorSeed, stride, addend, shiftBase,
							-18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
						action = 18;
						break found;
					}
					break;
				}
				case 779164621:
					if (handlerName.equals(decodeText(-466203185 - View.MeasureSpec.getSize(0),
							(byte) (19 - TextUtils.indexOf("", '0')),
							(short) (TextUtils.lastIndexOf("", '0', 0) + 109),
							-1244751976 - View.MeasureSpec.getSize(0), -23 - TextUtils.indexOf("", "", 0, 0)).intern())) {
						int next = readIndex + 93;
						writeIndex = next % 128;
						// Example: with readIndex at 1, next is 94, which is even, so the action
						// is 19 (setUrl) and writeIndex becomes 94.
						action = next % 2 != 0 ? 100 : 19;
						break found;
					}
					break;
				case 801466981: {
					int cursorSeed = -466203243 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
					byte stride = (byte) (82 - (ViewConfiguration.getJumpTapTimeout() >> 16));
					short addend = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 20);
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					if (handlerName.equals(decodeText(cursorSeed, stride, addend,
							-1244751993
									- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
							(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 27).intern())) {
						action = 11;
						break found;
					}
					break;
				}
				case 1195083870: {
					int cursorSeed = -466203231 - View.resolveSizeAndState(0, 0, 0);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					byte stride = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 77);
					short addend = (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 31);
					int shiftBase = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1244751994;
					float pointLength = PointF.length(0.0F, 0.0F);
					if (handlerName.equals(decodeText(cursorSeed, stride, addend, shiftBase,
							-29 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern())) {
						action = 16;
						break found;
					}
					break;
				}
				case 1323380041: {
					int shift = KeyEvent.normalizeMetaState(0) + 1;
					int length = 11 - android.os.Process.getGidForName("");
					float maxVolume = AudioTrack.getMaxVolume();
					if (handlerName.equals(decodeChars("", shift, length, false,
							(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 137).intern())) {
						action = 2;
						break found;
					}
					break;
				}
				case 1340011123: {
					int cursorSeed = android.os.Process.getGidForName("") - 466203321;
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					byte stride = (byte) (-98
							- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
					short addend = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 31);
					int shiftBase = -1244751940 - AndroidCharacter.getMirror('0');
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					if (handlerName.equals(decodeText(cursorSeed, stride, addend, shiftBase,
							(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 29).intern())) {
						action = 3;
						break found;
					}
					break;
				}
				case 1345250484: {
					float minVolume = AudioTrack.getMinVolume();
					int cursorSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 466203034;
					byte stride = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 101);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					if (handlerName.equals(decodeText(cursorSeed, stride,
							(short) (-78 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
							View.MeasureSpec.getSize(0) - 1244751976, -20 - Color.red(0)).intern())) {
						action = 30;
						break found;
					}
					break;
				}
				case 1939710523: {
					int cursorSeed = -466203087 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
					byte stride = (byte) ((byte) KeyEvent.getModifierMetaStateMask() - 93);
					short addend = (short) (-16777155 - Color.rgb(0, 0, 0));
					int shiftBase = KeyEvent.getDeadChar(0, 0) - 1244751988;
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					if (handlerName.equals(decodeText(cursorSeed, stride, addend, shiftBase,
							-24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
							.intern())) {
						int next = readIndex + 11;
						writeIndex = next % 128;
						// Example: with readIndex at 1, next is 12, which is even, so the action
						// is 26 (getName).
						action = next % 2 != 0 ? 81 : 26;
						break found;
					}
					break;
				}
				case 2108820561:
					if (handlerName.equals(decodeText((ViewConfiguration.getEdgeSlop() >> 16) - 466203151,
							(byte) (25 - (ViewConfiguration.getLongPressTimeout() >> 16)),
							(short) (TextUtils.indexOf("", '0') + 24),
							-1244751976 - (ViewConfiguration.getTouchSlop() >> 8),
							ExpandableListView.getPackedPositionType(0L) - 24).intern())) {
						action = 21;
						break found;
					}
					break;
				case 2109208793: {
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					if (handlerName.equals(decodeChars("",
							14 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
							View.combineMeasuredStates(0, 0) + 14, false,
							(ViewConfiguration.getScrollBarSize() >> 8) + 134).intern())) {
						action = 4;
						break found;
					}
					break;
				}
				default:
					break;
			}
			// Only names that fail both the hash check and the equals check reach this line, so
			// they get action -1, which the second switch does not handle.
			action = -1;
		}
		// Getter actions return their value straight away. Setter and adder actions break to the
		// shared return null at the end, so for those actions, and for any name that was not
		// matched, the caller receives null.
		switch (action) {
			case 0:
				return getUrls();
			case 1:
				return getTags();
			case 2:
				return getKeys();
			case 3:
				return getNames();
			case 4:
				return getIds();
			// Actions 5 and 6 unwrap the stored DataWrapper with value(). If no wrapper has been
			// set, they return null.
			case 5: {
				DataWrapper value = getSecondary();
				return value != null ? value.value() : null;
			}
			case 6: {
				DataWrapper value = getPrimary();
				return value != null ? value.value() : null;
			}
			case 7:
				// Every mutating action reads only index 0 of parameterList, in the type named by
				// the class argument. Any further entries are ignored.
				addUrl(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 8:
				addAllUrls(ArgumentReader.getArgument(parameterList, 0, List.class));
				break;
			case 9:
				addTag(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 10:
				addAllTags(ArgumentReader.getArgument(parameterList, 0, List.class));
				break;
			case 11:
				addId(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 12:
				addAllIds(ArgumentReader.getArgument(parameterList, 0, List.class));
				break;
			case 13:
				addName(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 14:
				addAllNames(ArgumentReader.getArgument(parameterList, 0, List.class));
				break;
			case 15:
				addKey(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 16:
				addAllKeys(ArgumentReader.getArgument(parameterList, 0, List.class));
				break;
			case 17:
				// The Integer argument is unboxed and wrapped with DataWrapper.fromValue before it
				// is stored. setSecondary keeps the old value if fromValue returns null.
				setSecondary(DataWrapper.fromValue(ArgumentReader.getArgument(parameterList, 0, Integer.class).intValue()));
				break;
			case 18:
				setPrimary(DataWrapper.fromValue(ArgumentReader.getArgument(parameterList, 0, Integer.class).intValue()));
				break;
			case 19:
				setUrl(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 20:
				return getUrl();
			case 21:
				setTag(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 22:
				return getTag();
			case 23:
				setKey(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 24:
				return getKey();
			case 25:
				setName(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 26:
				return getName();
			case 27:
				setId(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 28:
				return getId();
			case 29:
				// Returns the payload field itself, so a caller that changes the returned object
				// changes this report's payload too.
				return getPayload();
			case 30:
				setPayload(ArgumentReader.getArgument(parameterList, 0, JSONObject.class));
				break;
			case 31:
				return getLabel();
			case 32:
				setLabel(ArgumentReader.getArgument(parameterList, 0, String.class));
				break;
			case 33:
				// The boolean from hasEntries comes back boxed, because invoke returns Object.
				return hasEntries();
			case 34:
				return buildJson();
			default:
				break;
		}
		return null;
	}

	/**
	 * Builds a new JSONObject on every call, leaving this instance's state untouched apart from
	 * the shared counters.
	 */
	private JSONObject buildJson() {
		JSONObject object = new JSONObject();
		try {
			// The wrapped values are written as their value(), and only when they are non-null.
			if (secondary != null) {
				readIndex = (writeIndex + 19) % 128;
				object.put(Key.SECONDARY, secondary.value());
			}
			if (primary != null) {
				int next = readIndex + 21;
				writeIndex = next % 128;
				object.put(Key.PRIMARY, primary.value());
				if (next % 2 != 0) {
					throw null;
				}
			}
			// Each list is written only when it has at least one element. It goes in as a new
			// JSONArray built from the list's current contents.
			if (urls.size() > 0) {
				object.put(Key.URLS, new JSONArray(urls));
			}
			if (tags.size() > 0) {
				object.put(Key.TAGS, new JSONArray(tags));
				writeIndex = (readIndex + 5) % 128;
			}
			if (ids.size() > 0) {
				object.put(Key.IDS, new JSONArray(ids));
			}
			if (names.size() > 0) {
				object.put(Key.NAMES, new JSONArray(names));
			}
			if (keys.size() > 0) {
				object.put(Key.KEYS, new JSONArray(keys));
				writeIndex = (readIndex + 35) % 128;
			}
			// The payload is nested as its string form under Key.PAYLOAD, not as an object, and
			// only when it has at least one key. Because its fields are nested, they do not clash
			// with the top-level list entries even though they use the same Key names.
			if (payload.length() > 0) {
				object.putOpt(Key.PAYLOAD, payload.toString());
			}
		} catch (JSONException ignored) {
		}
		// A JSONException from any put ends the try early, and the object is returned with only
		// the entries written before it.
		return object;
	}

	private JSONObject getPayload() {
		int next = readIndex + 119;
		writeIndex = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return payload;
	}

	/**
	 * Reads the single id string kept in payload under Key.IDS, which is separate from the ids
	 * list. optString returns an empty string when the key is missing.
	 */
	private String getId() {
		int next = writeIndex + 121;
		readIndex = next % 128;
		String value = payload.optString(Key.IDS);
		if (next % 2 == 0) {
			int trap = 71 / 0;
		}
		int after = writeIndex + 19;
		readIndex = after % 128;
		if (after % 2 == 0) {
			int trap = 46 / 0;
		}
		return value;
	}

	/**
	 * True when urls or tags are non-empty; otherwise the result depends on keys alone. The ids
	 * and names lists are never checked.
	 */
	private Object hasEntries() {
		writeIndex = (readIndex + 25) % 128;
		boolean result;
		if (urls.size() <= 0 && tags.size() <= 0) {
			writeIndex = (readIndex + 87) % 128;
			result = keys.size() > 0;
		} else {
			result = true;
		}
		readIndex = (writeIndex + 27) % 128;
		return result;
	}

	/**
	 * Returns the name string from payload under Key.NAMES, or an empty string if it has not been
	 * set.
	 */
	private String getName() {
		writeIndex = (readIndex + 83) % 128;
		String value = payload.optString(Key.NAMES);
		int next = writeIndex + 47;
		readIndex = next % 128;
		if (next % 2 == 0) {
			int trap = 54 / 0;
		}
		return value;
	}

	/**
	 * Returns the label that setLabel stored, or an empty string if none has been stored.
	 */
	private String getLabel() {
		writeIndex = (readIndex + 47) % 128;
		String value = payload.optString(Key.LABEL);
		int next = readIndex + 47;
		writeIndex = next % 128;
		if (next % 2 != 0) {
			int trap = 74 / 0;
		}
		return value;
	}

	/**
	 * Returns the stored wrapper, which may be null; invoke's action 6 handles the null case.
	 */
	private DataWrapper getPrimary() {
		int next = readIndex + 89;
		int index = next % 128;
		writeIndex = index;
		if (next % 2 != 0) {
			throw null;
		}
		DataWrapper value = primary;
		index += 19;
		readIndex = index % 128;
		if (index % 2 == 0) {
			int trap = 85 / 0;
		}
		return value;
	}

	/**
	 * Reads the tag string from payload under Key.TAGS.
	 */
	private String getTag() {
		int next = readIndex + 95;
		writeIndex = next % 128;
		if (next % 2 != 0) {
			payload.optString(Key.TAGS);
			throw null;
		}
		return payload.optString(Key.TAGS);
	}

	/**
	 * Returns the stored wrapper, which may be null; invoke's action 5 handles the null case.
	 */
	private DataWrapper getSecondary() {
		DataWrapper value = secondary;
		writeIndex = (readIndex + 117) % 128;
		return value;
	}

	/**
	 * Reads the key string from payload under Key.KEYS.
	 */
	private String getKey() {
		writeIndex = (readIndex + 49) % 128;
		String value = payload.optString(Key.KEYS);
		int next = writeIndex + 101;
		readIndex = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return value;
	}

	/**
	 * Reads the url string from payload under Key.URLS. This value is separate from the urls list
	 * that buildJson writes out.
	 */
	private String getUrl() {
		writeIndex = (readIndex + 125) % 128;
		String value = payload.optString(Key.URLS);
		writeIndex = (readIndex + 125) % 128;
		return value;
	}

	/**
	 * Returns the live urls list, not a snapshot of it.
	 */
	private List<String> getUrls() {
		int next = writeIndex + 49;
		readIndex = next % 128;
		if (next % 2 == 0) {
			int trap = 41 / 0;
		}
		return urls;
	}

	private List<String> getTags() {
		int index = writeIndex;
		int next = index + 103;
		readIndex = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		index += 61;
		readIndex = index % 128;
		if (index % 2 == 0) {
			int trap = 44 / 0;
		}
		return tags;
	}

	private List<String> getNames() {
		int index = writeIndex;
		int next = index + 107;
		readIndex = next % 128;
		if (next % 2 == 0) {
			int trap = 48 / 0;
		}
		readIndex = (index + 71) % 128;
		return names;
	}

	private List<String> getIds() {
		int next = writeIndex + 111;
		int index = next % 128;
		readIndex = index;
		if (next % 2 == 0) {
			throw null;
		}
		index += 111;
		writeIndex = index % 128;
		if (index % 2 != 0) {
			throw null;
		}
		return ids;
	}

	private List<String> getKeys() {
		int next = writeIndex + 11;
		readIndex = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return keys;
	}

	/**
	 * put replaces any earlier label. If it throws JSONException, the exception is swallowed and
	 * the method returns with payload unchanged.
	 */
	private void setLabel(String label) {
		int next = writeIndex + 75;
		readIndex = next % 128;
		try {
			payload.put(Key.LABEL, label);
		} catch (JSONException ignored) {
			return;
		}
		if (next % 2 == 0) {
			int trap = 36 / 0;
		}
	}

	/**
	 * Like the other single-value setters, this stores one string in payload under the key its
	 * list counterpart uses. It overwrites the previous value rather than adding to a list.
	 */
	private void setTag(String tag) {
		int next = readIndex + 91;
		writeIndex = next % 128;
		try {
			payload.put(Key.TAGS, tag);
		} catch (JSONException ignored) {
			return;
		}
		if (next % 2 != 0) {
			throw null;
		}
		int after = writeIndex + 41;
		readIndex = after % 128;
		if (after % 2 == 0) {
			int trap = 19 / 0;
		}
	}

	/**
	 * Stores the name string in payload under Key.NAMES, replacing any earlier one.
	 */
	private void setName(String name) {
		int next = readIndex + 23;
		writeIndex = next % 128;
		try {
			payload.put(Key.NAMES, name);
		} catch (JSONException ignored) {
			return;
		}
		if (next % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Stores the url string in payload. A JSONException skips the following counter update.
	 */
	private void setUrl(String url) {
		writeIndex = (readIndex + 49) % 128;
		try {
			payload.put(Key.URLS, url);
		} catch (JSONException ignored) {
			return;
		}
		readIndex = (writeIndex + 115) % 128;
	}

	/**
	 * Stores the id string in payload under Key.IDS.
	 */
	private void setId(final String id) {
		int next = readIndex + 55;
		writeIndex = next % 128;
		try {
			payload.put(Key.IDS, id);
		} catch (JSONException ignored) {
			return;
		}
		if (next % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Stores the key string in payload under Key.KEYS.
	 */
	private void setKey(String key) {
		int next = readIndex + 31;
		writeIndex = next % 128;
		try {
			payload.put(Key.KEYS, key);
		} catch (JSONException ignored) {
			return;
		}
		if (next % 2 != 0) {
			int trap = 76 / 0;
		}
	}

	/**
	 * Adds one id through addUnique, so null, empty and duplicate ids are ignored.
	 */
	private void addId(String id) {
		int next = writeIndex + 111;
		readIndex = next % 128;
		addUnique(id, ids);
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Adds one url to the urls list through addUnique.
	 */
	private void addUrl(String url) {
		int next = readIndex + 119;
		writeIndex = next % 128;
		addUnique(url, urls);
		if (next % 2 != 0) {
			throw null;
		}
		int after = readIndex + 69;
		writeIndex = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
	}

	/**
	 * The parameter hides the ids field, so the target list is named explicitly as this.ids.
	 */
	private void addAllIds(List<String> ids) {
		int next = writeIndex + 23;
		readIndex = next % 128;
		addAllUnique(ids, this.ids);
		if (next % 2 == 0) {
			throw null;
		}
		int after = writeIndex + 17;
		readIndex = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Adds one tag to the tags list through addUnique.
	 */
	private void addTag(String tag) {
		int next = readIndex + 113;
		writeIndex = next % 128;
		addUnique(tag, tags);
		if (next % 2 != 0) {
			throw null;
		}
		int after = readIndex + 1;
		writeIndex = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
	}

	/**
	 * The parameter hides the urls field, so this.urls names the list being filled.
	 */
	private void addAllUrls(List<String> urls) {
		int next = writeIndex + 113;
		readIndex = next % 128;
		addAllUnique(urls, this.urls);
		if (next % 2 == 0) {
			int trap = 58 / 0;
		}
		writeIndex = (readIndex + 103) % 128;
	}

	/**
	 * The parameter hides the keys field; each element is merged into this.keys through
	 * addAllUnique.
	 */
	private void addAllKeys(List<String> keys) {
		readIndex = (writeIndex + 39) % 128;
		addAllUnique(keys, this.keys);
		readIndex = (writeIndex + 39) % 128;
	}

	/**
	 * Merges the given names into this.names, keeping the order of first appearance.
	 */
	private void addAllNames(List<String> names) {
		int next = readIndex + 99;
		writeIndex = next % 128;
		addAllUnique(names, this.names);
		if (next % 2 != 0) {
			int trap = 38 / 0;
		}
		readIndex = (writeIndex + 121) % 128;
	}

	/**
	 * Adds one key to this.keys, skipping empty values and values already present.
	 */
	private void addKey(String key) {
		readIndex = (writeIndex + 95) % 128;
		addUnique(key, this.keys);
		readIndex = (writeIndex + 121) % 128;
	}

	/**
	 * Merges the given tags into this.tags through addAllUnique.
	 */
	private void addAllTags(List<String> tags) {
		readIndex = (writeIndex + 75) % 128;
		addAllUnique(tags, this.tags);
		readIndex = (writeIndex + 93) % 128;
	}

	/**
	 * Adds one name to the names list through addUnique.
	 */
	private void addName(String name) {
		readIndex = (writeIndex + 59) % 128;
		addUnique(name, names);
		int next = writeIndex + 1;
		readIndex = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * A null argument leaves the current primary value in place.
	 */
	private void setPrimary(DataWrapper primary) {
		int index = (writeIndex + 79) % 128;
		readIndex = index;
		if (primary != null) {
			this.primary = primary;
		}
		index += 73;
		writeIndex = index % 128;
	}

	/**
	 * Does nothing when storage is null. It skips null or empty values (TextUtils.isEmpty covers
	 * both) and values already in the list according to equals. Example: adding "a", then "a"
	 * again, then "" to an empty list leaves ["a"].
	 */
	private static void addUnique(String value, List<String> storage) {
		int index = (readIndex + 85) % 128;
		writeIndex = index;
		if (storage != null) {
			index += 39;
			readIndex = index % 128;
			if (index % 2 == 0) {
				TextUtils.isEmpty(value);
				int trap = 90 / 0;
			}
			if (TextUtils.isEmpty(value)) {
				return;
			}
			if (!storage.contains(value)) {
				storage.add(value);
				writeIndex = (readIndex + 101) % 128;
			}
		}
	}

	// Decodes an obfuscated string by offsetting, rotating and optionally reversing its chars.
	private static String decodeChars(String input,
									  int shift,
									  int length,
									  boolean sb, int offset) {
		// Works on the chars of input. Output char i comes from input char i.
		char[] dst = input != null ? input.toCharArray() : null;
		// The loop index and the current char are kept in static fields of CharCodecState. Holding
		// this lock stops two threads from interleaving those fields.
		synchronized (CharCodecState.names) {
			char[] src = new char[length];
			CharCodecState.ids = 0;
			while (CharCodecState.ids < length) {
				CharCodecState.urls = dst[CharCodecState.ids];
				// Each char gets offset added and then xorKey subtracted, with both results
				// wrapping to 16 bits as a char. For example, code 100 with offset 134 and a key
				// of 35 gives 199.
				src[CharCodecState.ids] =
						(char) ((char) (CharCodecState.urls + offset));
				src[CharCodecState.ids++] -= xorKey;
			}
			// Rotates left by shift: the first shift chars move to the end and the rest move to
			// the front. For example, abcde with a shift of 2 becomes cdeab. A shift of 0 or less
			// leaves the array as it is.
			if (shift > 0) {
				CharCodecState.keys = shift;
				char[] src2 = new char[length];
				System.arraycopy(src, 0, src2, 0, length);
				System.arraycopy(src2, 0, src, length - CharCodecState.keys, CharCodecState.keys);
				System.arraycopy(src2, length - (length - CharCodecState.keys), src, 0, length - CharCodecState.keys);
			}
			// When the flag is set, the rotated array is reversed. For example, cdeab becomes
			// baedc.
			if (sb) {
				char[] src2 = new char[length];
				CharCodecState.ids = 0;
				while (CharCodecState.ids < length) {
					src2[CharCodecState.ids] = src[length - CharCodecState.ids - 1];
					CharCodecState.ids++;
				}
				src = src2;
			}

			return new String(src);
		}
	}

	/**
	 * A null list adds nothing. Otherwise every element goes through addUnique, so the target list
	 * gains only new, non-empty values, in their first-seen order.
	 */
	private static void addAllUnique(List<String> newList,
									 List<String> storage) {
		if (newList != null) {
			for (String value : newList) {
				writeIndex = (readIndex + 67) % 128;
				addUnique(value, storage);
			}
		}
		writeIndex = (readIndex + 41) % 128;
	}

	/**
	 * A null argument keeps the previously stored secondary value.
	 */
	private void setSecondary(DataWrapper secondary) {
		int index = readIndex;
		int next = index + 67;
		writeIndex = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		if (secondary != null) {
			this.secondary = secondary;
			writeIndex = (index + 109) % 128;
		}
	}

	/**
	 * Replaces payload with whatever JsonUtils.copy returns for the given object. Fields set
	 * earlier through setUrl, setTag and the other setters are discarded along with the old
	 * object.
	 */
	private void setPayload(JSONObject payload) {
		readIndex = (writeIndex + 25) % 128;
		this.payload = JsonUtils.copy(payload);
		readIndex = (writeIndex + 85) % 128;
	}

	// Decodes an obfuscated string from the static lookup tables.
	private static String decodeText(
			int cursorSeed,
			byte stride,
			short xorKey,
			int shiftBase,
			int lengthSeed) {
		// The cursor, mask, current and previous chars, and the count all live in static fields of
		// DecodeState. The lock keeps concurrent calls from interfering with each other's
		// progress.
		synchronized (DecodeState.lock) {
			StringBuilder builder = new StringBuilder();
			// The length is lengthSeed plus 41; for example, a lengthSeed of -29 gives 12 chars. A
			// sum of exactly -1 means the length is read from the table at index seedC +
			// cursorSeed instead.
			int length = lengthSeed + seedB;
			boolean useSubtract = length == -1;
			if (useSubtract) {
				if (byteTable != null) {
					length = (byte) (byteTable[seedC + cursorSeed] + seedB);
				} else {
					length = (short) (shortTable[seedC + cursorSeed] + seedB);
				}
			}
			// A zero or negative length returns an empty string without touching the tables.
			if (length <= 0) return builder.toString();
			// The cursor starts at the last delta this string needs and moves downward, so the
			// table is read back to front.
			DecodeState.cursor = cursorSeed + length - 2 + seedC + (useSubtract ? 1 : 0);
			DecodeState.mask = stride;
			// The first char is shiftBase plus seedA, truncated to a char. It is appended before
			// the loop, which is why count starts at 1.
			DecodeState.previous = (char) (DecodeState.current = (char) (shiftBase + seedA));
			builder.append(DecodeState.current);
			DecodeState.count = 1;
			while (DecodeState.count < length) {
				if (byteTable != null) {
					byte delta = byteTable[DecodeState.cursor--];
					// Each later char is the previous char plus ((delta + key) XOR mask), worked
					// out in byte or short width. The table therefore holds differences between
					// neighbouring chars, not the chars themselves.
					DecodeState.current = (char) (DecodeState.previous + ((byte) (delta + xorKey) ^ DecodeState.mask));
				} else {
					short delta = shortTable[DecodeState.cursor--];
					DecodeState.current = (char) (DecodeState.previous + ((short) (delta + xorKey) ^ DecodeState.mask));
				}
				builder.append(DecodeState.current);
				DecodeState.previous = DecodeState.current;
				DecodeState.count++;
			}
			return builder.toString();
		}
	}
}
