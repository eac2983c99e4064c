/*
 * Reports a failed send to the sink with a message built from decoded text, the numeric code and
 * the detail string. decryptString reverses a 16-round cipher over pairs of chars, using the four
 * static key chars, under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.info;

import android.text.AndroidCharacter;
import android.text.TextUtils;

final class ReportSendTask extends Task2 {
    private static char key1 = 0x6690;
    private static int sequenceA = 1;
    private static int sequenceB;
    private static char key2 = 0x23E4;
    private static char key3 = 0x5BC0;
    private static char key4 = 0xD053;
    private int code;
    private BatchEventSender outer;
    private ReportData data;
    private String detail;

    public ReportSendTask(BatchEventSender outer, ReportData data, int code, String detail) {
        this.outer = outer;
        this.data = data;
        this.code = code;
        this.detail = detail;
    }

    // Decodes an obfuscated string with a 16-round block cipher over char pairs
    private static String decryptString(String encoded, int length) {
        char[] in = encoded != null ? encoded.toCharArray() : null;
        synchronized (DecodeState3.lock) {
            char[] out = new char[in.length];
            DecodeState3.index = 0;
            char[] buffer = new char[2];
            // Input is consumed two chars at a time, and each pair is decoded independently of the
            // others.
            while (DecodeState3.index < in.length) {
                buffer[0] = in[DecodeState3.index];
                buffer[1] = in[DecodeState3.index + 1];
                int delta = 0xE370;
                int rounds = 16;
                // Each round first undoes the change to the second char using key1 and key2, then
                // the change to the first char using key3 and key4. delta starts at 0xE370 and
                // drops by 0x9E37 per round, so the second round uses 0x4539.
                while (rounds-- > 0) {
                    buffer[1] = (char) (buffer[1] - ((((char) (buffer[0] << 4) + key2) ^ ((char) (buffer[0] >>> 5) + key1)) ^ (buffer[0] + delta)));
                    buffer[0] = (char) (buffer[0] - ((((char) (buffer[1] << 4) + key4) ^ ((char) (buffer[1] >>> 5) + key3)) ^ (buffer[1] + delta)));
                    delta -= 0x9E37;
                }
                out[DecodeState3.index] = buffer[0];
                out[DecodeState3.index + 1] = buffer[1];
                DecodeState3.index += 2;
            }
            // Only the first length chars are kept, and any decoded chars past that point are
            // dropped.
            return new String(out, 0, length);
        }
    }

    @Override
    public final void execute() {
        // The message is decoded text, then code as a decimal number, then more decoded text, then
        // detail.
        this.outer.owner.sink.onFailed(this.data, decryptString("", AndroidCharacter.getMirror('0') + 3).intern() + this.code + decryptString("", 1 + TextUtils.indexOf("", "", 0, 0)).intern() + this.detail);
        sequenceA = (sequenceB + 21) % 128;
    }
}
