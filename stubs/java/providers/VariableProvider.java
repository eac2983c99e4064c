// Stand-in for a UI library's internal collaborator of the transition binder (VariableProvider).
package providers;

public class VariableProvider {
}
