// Stand-in for the Vungle SDK's object pool base: an entry of the registry that creates one kind of object.
package com.vungle.ads;

public abstract class ObjectPool {
    protected final ComponentRegistry registry;
    protected final boolean shared;
    protected final int capacity;
    protected final Object initial;

    protected ObjectPool(ComponentRegistry registry, boolean shared, int capacity, Object initial) {
        this.registry = registry;
        this.shared = shared;
        this.capacity = capacity;
        this.initial = initial;
    }

    public abstract Object create();
}
