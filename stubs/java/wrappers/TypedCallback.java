// Stand-in for an SDK's kind-selected callback wrapper: it forwards to its target.
package wrappers;

public class TypedCallback {
    public final int kind;
    public final boolean flag;
    public Object target;

    public TypedCallback(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
