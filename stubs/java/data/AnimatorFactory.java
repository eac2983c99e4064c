// Stand-in for a UI library's internal collaborator of the transition binder (AnimatorFactory).
package data;

public class AnimatorFactory {
}
