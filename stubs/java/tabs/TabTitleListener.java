// Stand-in for a UI library's tab title listener type.
package tabs;

public interface TabTitleListener {
}
