// Stand-in for a UI library's expression-evaluator internal log settings: the tag.
package logging;

public final class LogConfig {
    public static final String TAG = "Div";
}
