// Stand-in for a UI library's internal options of a view-id tag.
package params;

public final class TagOptions {
}
