// Stand-in for a UI library's internal collaborator of the transition binder (VisibilityAnimator).
package variables;

public class VisibilityAnimator {
}
