// Stand-in for kotlinx.serialization's built class descriptor: its name, kind and type parameters.
package app.serialization.descriptor;

public class BuiltDescriptor implements Descriptor {
    public final String serialName;
    public final SerialKindValues kind;
    public final Descriptor[] parameters;

    public BuiltDescriptor(String serialName, SerialKindValues kind, Descriptor[] parameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.parameters = parameters;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
