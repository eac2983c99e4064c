// Stand-in for a UI library's internal variable: a value set from text or from another variable.
package app.ads.mediation;

public class VariableValue {
    public Object value;

    public void set(String text) {
        value = text;
    }

    public void setValue(VariableValue other) {
        value = other.value;
    }
}
