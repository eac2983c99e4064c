// Stand-in for an Unity Ads internal (InMemoryTokenStorage in the code): keeps the last token.
package com.unity3d.services.ads.token;

public class InMemoryTokenStorage {
    private static String token;

    public static void a(String value) {
        token = value;
    }
}
