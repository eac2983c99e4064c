// Stand-in for a pager's page change callback.
package pager;

public interface PageChangeListener {
    void onScrollStateChanged(int state);

    void onScrolled(int position, float offset);

    void onSelected(int position);
}
