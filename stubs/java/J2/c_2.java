// Stand-in for Glide's internal merged model loader over a factory state.
package J2;

public class c_2 implements q_2 {
    public final A_2 state;
    public final int kind;

    public c_2(A_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
