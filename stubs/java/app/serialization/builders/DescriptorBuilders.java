// Stand-in for kotlinx.serialization's buildSerialDescriptor.
package app.serialization.builders;

import app.lambdas.BuilderLambda;
import app.serialization.descriptor.BuiltDescriptor;
import app.serialization.descriptor.Descriptor;
import app.serialization.descriptor.SerialKindValues;

public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    public static Descriptor build(String serialName, SerialKindValues kind, Descriptor[] typeParameters,
            BuilderLambda builderAction) {
        if (serialName.trim().isEmpty()) throw new IllegalArgumentException("Blank serial names are prohibited");
        return new BuiltDescriptor(serialName, kind, typeParameters);
    }
}
