// Stand-in for the ad-quality SDK's byte encoder: lower-case hexadecimal.
package com.ironsource.adqualitysdk.sdk.info;

final class ByteEncoder {
    static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
