// Stand-in for a UI library's internal assertion level.
package debug;

public final class DebugFlags {
    public static int level;

    private DebugFlags() {
    }
}
