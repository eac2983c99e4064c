// Stand-in for a library's internal merged holder (only constructed).
package L0;

public class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
