/*
 * Callbacks that pass the adapter position of a selected or removed row.
 */
package app.ads.adapter;

public interface RadioItemListener {
    void onItemSelected(int position);

    void onItemRemoved(int position);
}
