// Stand-in for kotlinx.serialization's descriptor tagged with the class it is for.
package app.serialization.descriptor;

public class ContextualDescriptor implements Descriptor {
    public final Descriptor original;
    public final Object baseClass;

    public ContextualDescriptor(Descriptor original, Object baseClass) {
        this.original = original;
        this.baseClass = baseClass;
    }

    @Override
    public String getSerialName() {
        return original.getSerialName() + "<" + baseClass + ">";
    }
}
