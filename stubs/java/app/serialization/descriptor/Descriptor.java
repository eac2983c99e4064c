// Stand-in for kotlinx.serialization's SerialDescriptor.
package app.serialization.descriptor;

public interface Descriptor {
    String getSerialName();
}
