package app.util

import app.inject.Provider

/**
 * Lazily materializes and caches a value of type [T] from the initializer on first access:
 * the wrapped value is only constructed the first time [get] is invoked.
 */
class LazyHolder<T : Any>(val kind: Int, init: () -> T) : Provider<T> {

    /**
     * Both branches build the same lazy, so kind does not change behaviour; the initializer runs
     * at most once.
     */
    val lazy: Lazy<T> = when (kind) {
        1 -> lazy(init)
        else -> lazy(init)
    }

    /**
     * Every call after the first returns the same cached instance.
     */
    override fun get(): T = when (kind) {
        0 -> lazy.value
        else -> lazy.value
    }
}
