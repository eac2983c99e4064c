// Stand-in for the ad-quality SDK's DataWrapper: an int code carried by its report bean.
package com.ironsource.adqualitysdk.sdk.info;

final class DataWrapper {
    private final int value;

    private DataWrapper(int value) {
        this.value = value;
    }

    static DataWrapper fromValue(int value) {
        return new DataWrapper(value);
    }

    int value() {
        return value;
    }
}
