/*
 * Shares a row's title as plain text through the system chooser, or, for any mode other than 0 to
 * 2, passes the tap to an ItemAdapter's listener. Modes 0 to 2 do the same work and differ only in
 * which adapter class owner is cast to before its context and items are read.
 */
package app.ads.adapter;

import lantevik.voxradio.R;
import android.content.Intent;
import android.view.View;

import app.home.EpisodeAdapter;
import app.home.ItemAdapter;
import app.home.RadioAdapter;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Typed as Object because it may be any of four adapter classes; a class that does not match
     * mode throws ClassCastException in onClick.
     */
    public final Object owner;
    public final int position;

    public ShareClickListener(Object owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ItemMenuAdapter adapter = (ItemMenuAdapter) owner;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, adapter.context.getResources().getString(R.string.app_share));
                // The text is the quote string, a dash and the title, then a blank line, then
                // "via", the app name and a store URL ending in the package name. For example, for
                // the title Jazz FM the first line reads as the quote string followed by " - Jazz
                // FM".
                intent.putExtra(Intent.EXTRA_TEXT, adapter.context.getResources().getString(R.string.quote) + " - " + adapter.items.get(position).title + "\n\nvia " + adapter.context.getResources().getString(R.string.app_name) + " - http://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
                // Wrapping the intent in a chooser shows the share targets each time, titled with
                // the share string.
                adapter.context.startActivity(Intent.createChooser(intent, adapter.context.getResources().getString(R.string.app_share)));
                return;
            }
            case 1: {
                RadioAdapter adapter = (RadioAdapter) owner;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, adapter.context.getResources().getString(R.string.app_share));
                intent.putExtra(Intent.EXTRA_TEXT, adapter.context.getResources().getString(R.string.quote) + " - " + adapter.items.get(position).title + "\n\nvia " + adapter.context.getResources().getString(R.string.app_name) + " - http://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
                adapter.context.startActivity(Intent.createChooser(intent, adapter.context.getResources().getString(R.string.app_share)));
                return;
            }
            case 2: {
                EpisodeAdapter adapter = (EpisodeAdapter) owner;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, adapter.context.getResources().getString(R.string.app_share));
                intent.putExtra(Intent.EXTRA_TEXT, adapter.context.getResources().getString(R.string.quote) + " - " + adapter.items.get(position).title + "\n\nvia " + adapter.context.getResources().getString(R.string.app_name) + " - http://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
                adapter.context.startActivity(Intent.createChooser(intent, adapter.context.getResources().getString(R.string.app_share)));
                return;
            }
            // Sends position with an empty string; position is not checked against any list here.
            default: {
                ((ItemAdapter) owner).listener.onItemAction(position, "");
                return;
            }
        }
    }
}
