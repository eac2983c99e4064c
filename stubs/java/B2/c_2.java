// Stand-in for Glide's internal GifHeaderParser: the buffer and header it holds.
package B2;

public class c_2 {
    public Object b;
    public Object c;
}
