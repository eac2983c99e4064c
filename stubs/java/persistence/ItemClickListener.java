// Stand-in for a datatransport event-store internal: a function applied to one value.
package persistence;

public interface ItemClickListener {
    Object apply(Object value);
}
