// Stand-in for a pager adapter's internal page fragment record.
package pager;

public class PageFragment {
}
