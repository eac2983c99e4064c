// Stand-in for a UI library's internal view side of a two-way variable binding.
package variables;

public interface VariableHost {
    interface ValueListener {
        void onValue(Object value);
    }

    void setValueListener(ValueListener listener);

    void onValueChanged(Object value);
}
