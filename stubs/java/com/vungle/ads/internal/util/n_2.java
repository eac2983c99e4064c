// Stand-in for a Vungle SDK internal (n_2 in the code): an object-stream provider.
package com.vungle.ads.internal.util;

import java.io.InputStream;
import java.io.ObjectInputStream;

public interface n_2 {
    ObjectInputStream provideObjectInputStream(InputStream inputStream);
}
