// Stand-in for kotlinx.serialization's PolymorphicSerializer: the base class it serializes.
package app.serialization;

public class PolymorphicTypeSerializer {
    public final Object baseClass;

    public PolymorphicTypeSerializer(Object baseClass) {
        this.baseClass = baseClass;
    }
}
