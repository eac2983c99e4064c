// Stand-in for Room's AutoCloser state: the open helper, the open database, its open count and the threads using it.
package app.progress;

import java.util.LinkedHashSet;

public class ProgressHideCallback {
    public Object openHelper;
    public Object database;
    public int openCount;
    public final LinkedHashSet<Thread> threads = new LinkedHashSet<>();
}
