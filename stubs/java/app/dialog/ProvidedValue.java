// Stand-in for a library's provided-value holder.
package app.dialog;

public class ProvidedValue {
    public Object value;
}
