// Stand-in for kotlinx.serialization's serial kinds (the polymorphic one).
package app.serialization.descriptor;

public final class SerialKindValues {
    public static final SerialKindValues polymorphic = new SerialKindValues("OPEN");

    public final String name;

    private SerialKindValues(String name) {
        this.name = name;
    }
}
