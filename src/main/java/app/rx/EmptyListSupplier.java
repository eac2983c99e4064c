/*
 * A single enum constant that, as both a Callable and a Function, returns a new empty ArrayList on
 * every call and ignores apply's argument.
 */
package app.rx;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum EmptyListSupplier implements Callable, Function {
    INSTANCE;

    @Override
    public final Object call() {
        return new ArrayList();
    }

    @Override
    public final Object apply(Object w) {
        return new ArrayList();
    }
}
