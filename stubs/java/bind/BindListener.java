// Stand-in for a UI library's internal bind listener type.
package bind;

public interface BindListener {
}
