/*
 * Routes text-change callbacks to one of three behaviours, chosen by the mode passed in with the
 * target view. Mode 0 keeps an AutoSizeTextView's displayedLines in step with its line count after
 * each edit. Mode 1 updates a SearchView's fields as the text changes. Any other mode passes the
 * edited text to every listener held by an AdRequestHost. The target is cast to the type its mode
 * expects, so a mismatched view and mode throw ClassCastException on the first matching callback.
 */
package app.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import callbacks.AdRequestContext;
import push.AdRequestHost;

import java.util.ArrayList;

public final class TextChangeWatcher implements TextWatcher {
    public final View target;
    public final int mode;

    private final void onBeforeEdit(int start, int count, int after, CharSequence s) {
    }
    private final void onEdit(int start, int count, int after, CharSequence s) {
    }
    private final void onTextRange(int start, int count, int after, CharSequence s) {
    }
    private final void onCharSequenceChange(int start, int count, int after, CharSequence s) {
    }
    private final void onTextCount(int start, int count, int after, CharSequence s) {
    }
    private final void onAfterEdit(Editable s) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch(mode) {
            case 0:
                AutoSizeTextView tv = (AutoSizeTextView) target;
                ViewGroup.LayoutParams layoutParams = tv.getLayoutParams();
                int lines;
                if (layoutParams != null && layoutParams.height == -3) {
                    // When the layout height is -3, the view is laid out again only if the clamped
                    // line count differs from displayedLines. Zero lines count as 1, and 7 lines
                    // with a maximum of 5 give 5.
                    if (tv.displayedLines == (tv.getLineCount() == 0 ? 1 : (tv.getLineCount() > tv.getMaxLines() ? tv.getMaxLines() : tv.getLineCount()))) {
                        return;
                    }

                    if (tv.getLineCount() == 0) {
                        lines = 1;
                    } else {
                        lines = tv.getLineCount() > tv.getMaxLines() ? tv.getMaxLines() : tv.getLineCount();
                    }

                    tv.displayedLines = lines;
                    tv.requestLayout();
                } else {
                    // With any other height, the count is only recorded and no layout is
                    // requested.
                    if (tv.getLineCount() == 0) {
                        lines = 1;
                    } else {
                        lines = tv.getLineCount() > tv.getMaxLines() ? tv.getMaxLines() : tv.getLineCount();
                    }

                    tv.displayedLines = lines;
                }

                break;
            case 1:
                break;
            default:
                AdRequestHost host = (AdRequestHost) target;

                // Each listener receives the same Editable, in list order.
                for (AdRequestContext listener : (ArrayList<AdRequestContext>) host.listeners) {
                    listener.invoke(s);
                }

        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch(mode) {
            case 0:
                break;
            case 1:
                break;
            default:
        }

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch(mode) {
            case 0:
                break;
            case 1:
                SearchView searchView = (SearchView) target;
                searchView.c0 = searchView.r.getText();
                boolean isEmpty = TextUtils.isEmpty(searchView.c0);
                searchView.x(!isEmpty);

                int visibility;
                // y gets visibility 0 only when a0 is true, Q is false and the text is empty, in
                // which case w gets 8; in every other case y gets 8.
                if (searchView.a0 && !searchView.Q && isEmpty) {
                    searchView.w.setVisibility(8);
                    visibility = 0;
                } else {
                    visibility = 8;
                }

                searchView.y.setVisibility(visibility);
                searchView.t();
                searchView.w();

                // M.i receives the text only when M is set and the text differs from b0. b0 is
                // then updated, so the same text repeated is not passed on again.
                if (searchView.M != null && !TextUtils.equals(s, searchView.b0)) {
                    searchView.M.i(s.toString());
                }

                searchView.b0 = s.toString();

                break;
            default:
                break;
        }

    }

    public TextChangeWatcher(View view, int type) {
        this.mode = type;
        this.target = view;
    }
}
