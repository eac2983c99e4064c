// Stand-in for the datatransport runtime's generated factory (R8-merged under this name): the providers of its parts, kept as slots b..i.
package androidx.appcompat.widget;

public final class s1 {
    public Object b, c, d, f, g, h, i;
}
