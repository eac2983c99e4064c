// Stand-in for DataStore's single-process store as a library lambda sees it: how it produces its file, and the
// process-wide set of files in use.
package app.adapter;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public class RadioListAdapter {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();

    public Function0<?> produceFile;
}
