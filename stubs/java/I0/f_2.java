// Stand-in for a library's internal merged holder (only constructed).
package I0;

public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
