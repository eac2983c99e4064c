// Stand-in for an R8-merged holder class: two slots, c and d, whose types its users know.
package android.support.v4.media.session;

public class o_2 {
    public Object c;
    public Object d;
    public int kind;
    public boolean flag;

    public o_2() {
    }

    public o_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
