// Stand-in for a UI library internal: holds the view a deferred selection is for.
package app.holder;

public class TargetHolder {
    public Object target;
}
