// Stand-in for Glide's internal merged loader-factory state (only constructed).
package J2;

public class A_2 {
    public final int kind;

    public A_2(int kind) {
        this.kind = kind;
    }
}
