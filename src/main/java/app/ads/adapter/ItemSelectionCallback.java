/*
 * Single-method callback that reports a selected item position to whoever implements it.
 */
package app.ads.adapter;

public interface ItemSelectionCallback {
    void onItemSelected(int position);
}
