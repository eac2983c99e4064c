// Stand-in for a UI library's internal collaborator of the transition binder (BoundsCalculator).
package binding;

public class BoundsCalculator {
}
