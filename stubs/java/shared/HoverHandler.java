// Stand-in for AppCompat's cascading-menu hover listener as its delayed runnable sees it: the popup it serves.
package shared;

public class HoverHandler {
    public Object popup;
}
