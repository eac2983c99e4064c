// Stand-in for InMobi's privacy settings: keeps the US privacy string.
package com.inmobi.compliance;

public final class InMobiPrivacyCompliance {
    private static String usPrivacyString;

    private InMobiPrivacyCompliance() {
    }

    public static void setUSPrivacyString(String value) {
        usPrivacyString = value;
    }
}
