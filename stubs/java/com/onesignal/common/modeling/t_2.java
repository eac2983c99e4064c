// Stand-in for OneSignal's SingletonModelStore (t_2 in the code): one model, created on first use by the backing store.
package com.onesignal.common.modeling;

public class t_2<T extends j> {
    private final q_2<T> store;
    private T model;

    public t_2(q_2<T> store) {
        this.store = store;
    }

    public synchronized T getModel() {
        if (model == null) model = store.create.invoke();
        return model;
    }
}
