// Stand-in for the Vungle SDK's deferred actions: each hands its number to the target (the default one is number 4).
package com.vungle.ads;

public final class ActionHandler {
    public static void handleAction0(ActionTarget target) {
        target.onAction(0);
    }

    public static void handleAction1(ActionTarget target) {
        target.onAction(1);
    }

    public static void handleAction2(ActionTarget target) {
        target.onAction(2);
    }

    public static void handleAction3(ActionTarget target) {
        target.onAction(3);
    }

    public static void handleDefaultAction(ActionTarget target) {
        target.onAction(4);
    }
}
