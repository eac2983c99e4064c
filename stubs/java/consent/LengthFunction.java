// Stand-in for the IAB TCF decoder's field-length function (reader in, length in bits out).
package consent;

public interface LengthFunction {
    Object apply(Object reader);
}
