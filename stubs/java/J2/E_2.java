// Stand-in for Glide's internal UriLoader.
package J2;

public class E_2 implements q_2 {
    public final D_2 factory;

    public E_2(D_2 factory) {
        this.factory = factory;
    }
}
