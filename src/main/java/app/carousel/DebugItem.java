/*
 * Empty abstract base type that the carousel debug decoration casts its list entries to.
 */
package app.carousel;

public abstract class DebugItem {
}
