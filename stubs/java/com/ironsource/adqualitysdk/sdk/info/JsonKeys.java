// Stand-in for the ad-quality SDK's JSON key names used by its device bean and JSON helpers.
package com.ironsource.adqualitysdk.sdk.info;

final class JsonKeys {
    // the internal key that copies and merges strip
    static final String key = "_key";
    static final String SDK_VERSION = "sdk_version";
    static final String APP_ID = "app_id";
    static final String PLATFORM = "platform";
    static final String BUNDLE_ID = "bundle_id";
    static final String USER_AGENT = "user_agent";
    static final String COUNTRY_CODE = "country_code";
    static final String SESSION_ID = "session_id";
    static final String ADDRESS = "address";
    static final String DEVICE_ID = "device_id";
}
