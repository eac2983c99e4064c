// Stand-in for the datatransport runtime's generated factory (R8-merged under this name): the providers of its parts, kept as slots b..i.
package androidx.appcompat.widget;

public final class s1 {
    public Object b, c, d, f, g, h, i;

    public s1() {
    }

    public s1(Object b, Object c, Object d, Object f, Object g, Object h, Object i) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
