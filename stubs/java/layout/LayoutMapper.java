// Stand-in for a UI library's internal collaborator of the transition binder (LayoutMapper).
package layout;

public class LayoutMapper {
}
