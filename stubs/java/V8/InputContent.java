// Stand-in for androidx.core's internal content an input method commits.
package V8;

public class InputContent {
    public final Object impl;

    public InputContent(Object impl) {
        this.impl = impl;
    }
}
