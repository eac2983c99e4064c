// Stand-in for the device SDK's platform state: the platform type given at start-up.
package com.welvarix.ssdk;

public final class PlatformState {
    public static int platform;
}
