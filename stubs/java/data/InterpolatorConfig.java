// Stand-in for a UI library's internal collaborator of the transition binder (InterpolatorConfig).
package data;

public class InterpolatorConfig {
}
