// Stand-in for the ad-quality SDK's JSON key names used by its report bean.
package com.ironsource.adqualitysdk.sdk.info;

final class Key {
    static final String PRIMARY = "primary";
    static final String SECONDARY = "secondary";
    static final String URLS = "urls";
    static final String TAGS = "tags";
    static final String IDS = "ids";
    static final String NAMES = "names";
    static final String KEYS = "keys";
    static final String PAYLOAD = "payload";
    static final String LABEL = "label";
}
