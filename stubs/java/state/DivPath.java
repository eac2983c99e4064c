// Stand-in for a UI library's internal path of a view state (its root state and the full path).
package state;

public class DivPath {
    public final String rootState;
    public final String fullPath;

    public DivPath(String rootState, String fullPath) {
        this.rootState = rootState;
        this.fullPath = fullPath;
    }
}
