// Stand-in for OneSignal's SimpleModelStore (q_2 in the code): creates its models with the given factory, under a store name.
package com.onesignal.common.modeling;

import kotlin.jvm.functions.Function0;

public class q_2<T extends j> {
    public final Function0<T> create;
    public final String name;
    public final Object preferences;

    public q_2(Function0<T> create, String name, Object preferences) {
        this.create = create;
        this.name = name;
        this.preferences = preferences;
    }
}
