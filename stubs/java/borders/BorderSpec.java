// Stand-in for a UI library's border of a div: shadow flag expression and explicit shadow.
package borders;

public class BorderSpec {
    public final Value hasShadow;
    public final Object shadow;

    public BorderSpec(Value hasShadow, Object shadow) {
        this.hasShadow = hasShadow;
        this.shadow = shadow;
    }

    /** An expression evaluated against a resolver. */
    public interface Value {
        Object evaluate(Object resolver);
    }
}
