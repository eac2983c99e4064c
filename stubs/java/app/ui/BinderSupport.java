// Stand-in for a UI library's internal collaborator of the transition binder (BinderSupport).
package app.ui;

public class BinderSupport {
}
