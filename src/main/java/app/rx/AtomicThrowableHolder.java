/*
 * Adds no members to AtomicReference, so instances behave exactly as a plain AtomicReference.
 */
package app.rx;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowableHolder extends AtomicReference {
}
