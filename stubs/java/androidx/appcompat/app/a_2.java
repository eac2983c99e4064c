// Stand-in for a UI library's internal sealed base of a size value (here the base of a fixed pixel size).
package androidx.appcompat.app;

public abstract class a_2 {
}
