// Stand-in for a library's internal one-value holder.
package search;

public final class ValueHolder {
    public Object value;
}
