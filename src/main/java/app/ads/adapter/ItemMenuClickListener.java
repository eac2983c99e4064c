package app.ads.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import java.io.File;

import app.actions.ActivityRef;
import model.SongItem;
import lantevik.voxradio.activity.RecorderActivity;

/**
 * The row menu of a recording (menu_playlist, opened by ActionClickListener 1): the first entry
 * shares the recorded file, the second deletes it from the storage and from the list.
 */
public final class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final int position;
    public final ItemListAdapter adapter;
    public final ActivityRef helper;
    public final SongItem song;

    public ItemMenuClickListener(int position, ItemListAdapter adapter, ActivityRef helper, SongItem song) {
        this.position = position;
        this.adapter = adapter;
        this.helper = helper;
        this.song = song;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        File file = new File(song.uri);
        if (item.getOrder() == 1) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("audio/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            intent.putExtra(Intent.EXTRA_TEXT, song.title);
            try {
                adapter.context.startActivity(Intent.createChooser(intent, song.title));
            } catch (Exception e) {
                Toast.makeText(adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // The row is taken out only when the file is really gone.
            if (!file.exists() || file.delete()) {
                int index = adapter.items.indexOf(song);
                if (index >= 0) {
                    adapter.items.remove(index);
                    adapter.notifyItemRemoved(index);
                }
                if (adapter.context instanceof RecorderActivity) {
                    ((RecorderActivity) adapter.context).updateEmptyView();
                }
            }
        }
        return true;
    }
}
