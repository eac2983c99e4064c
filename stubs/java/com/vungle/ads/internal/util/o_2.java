// Stand-in for a Vungle SDK internal (o_2 in the code): opens an object stream.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;

public class o_2 {
    public static ObjectInputStream a(InputStream inputStream) {
        try {
            return new ObjectInputStream(inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
