// Stand-in for a UI library's internal default list item (the first element of a fresh item list).
package items;

public class DefaultItem {
}
