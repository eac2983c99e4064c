/*
 * Single-method callback that receives an item position.
 */
package app.ads.adapter;

public interface ItemClickListener2 {
    void onItemClick(int position);
}
