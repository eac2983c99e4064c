// Stand-in for a UI library's internal action run on each edit of an input view.
package input;

public interface TextAction {
    void onText(String text);
}
