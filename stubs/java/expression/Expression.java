// Stand-in for a UI library's internal expression; this one holds a constant value.
package expression;

public class Expression {
    public final Object value;

    public Expression(Object value) {
        this.value = value;
    }

    public Object evaluate(ExpressionResolver resolver) {
        return value;
    }
}
