// Stand-in for kotlinx.serialization's descriptor hash code (name and type parameters).
package app.serialization.internal;

import app.serialization.descriptor.Descriptor;
import java.util.Arrays;

public final class DescriptorHashing {
    private DescriptorHashing() {
    }

    public static int hashOf(Descriptor descriptor, Descriptor[] typeParameters) {
        return 31 * descriptor.getSerialName().hashCode() + Arrays.hashCode(typeParameters);
    }
}
