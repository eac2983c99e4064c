/*
 * Click handler for one plan row that forwards the position it was bound with to the adapter's
 * selectionListener; modes 0 and 1, used for the row and for its radio button, do the same thing.
 */
package app.ads.adapter;

import android.view.View;

public final class RadioClickListener implements View.OnClickListener {

    public final int mode;
    public final int position;
    public final RadioOptionAdapter adapter;

    public RadioClickListener(RadioOptionAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                // selectionListener is read at click time, so it must be set before the first
                // click.
                adapter.selectionListener.onSelect(position);
                break;
            default:
                adapter.selectionListener.onSelect(position);
                break;
        }
    }
}
