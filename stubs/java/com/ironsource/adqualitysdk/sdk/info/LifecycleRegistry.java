// Stand-in for the ad-quality SDK's LifecycleRegistry: keeps the SDK's activity callbacks.
package com.ironsource.adqualitysdk.sdk.info;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class LifecycleRegistry {
    private static final LifecycleRegistry instance = new LifecycleRegistry();
    private final List<ActivityCallbacks> callbacks = new CopyOnWriteArrayList<>();

    static LifecycleRegistry getInstance() {
        return instance;
    }

    void register(ActivityCallbacks callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
}
