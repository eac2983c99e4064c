// Stand-in for androidx.collection's ArrayMap as the R8 build named it.
package v;

import java.util.HashMap;

public class e_2 extends HashMap<Object, Object> {
}
