/*
 * Provides one Comparator whose ordering is chosen by the mode given at construction. The orders
 * are: higher elevation first, larger integer value first, higher count first, higher score first,
 * d_2 by field b ascending, view top ascending, natural order, and by default IndexedEntry index
 * ascending. Elements must match the mode's type, or compare throws ClassCastException.
 */
package app.layout;

import compat.PlaybackController;
import R.ViewCompatUtil;

import android.view.View;

import androidx.viewpager.widget.d_2;

import java.util.Comparator;
import java.util.WeakHashMap;

import common.IntComparator;
import ranking.ScoredItem;
import sorting.IndexedEntry;
import stats.CountedItem;

public final class SortComparator implements Comparator {

    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (mode) {
            case 0:
                return compareElevation((View) a, (View) b);
            case 1:
                return compare((Number) a, (Number) b);
            case 2:
                return compare((CountedItem) a, (CountedItem) b);
            case 3:
                return compare((ScoredItem) a, (ScoredItem) b);
            case 4:
                return compare((d_2) a, (d_2) b);
            case 5:
                return compareTop((View) a, (View) b);
            case 6:
                return compare((Comparable) a, (Comparable) b);
            default:
                return compare((IndexedEntry) a, (IndexedEntry) b);
        }
    }

    private int compare(IndexedEntry o1, IndexedEntry o2) {
        // Subtraction gives ascending order as long as the difference fits in an int, as it does
        // for non-negative list indices.
        return o1.index - o2.index;
    }

    private int compare(Comparable a, Comparable b) {
        return a.compareTo(b);
    }

    private int compareTop(View lhs, View rhs) {
        return lhs.getTop() - rhs.getTop();
    }

    private int compareElevation(View lhs, View rhs) {
        WeakHashMap weakHashMap = ViewCompatUtil.viewMap;
        // Larger elevation sorts first. For example, 8 against 2 gives -1, and equal elevations
        // give 0.
        float levelA2 = PlaybackController.getElevation(lhs);
        float levelB2 = PlaybackController.getElevation(rhs);
        if(levelA2 > levelB2) {
            return -1;
        }
        if(levelA2 < levelB2) {
            return 1;
        }
        return 0;
    }

    private int compare(d_2 a, d_2 b) {
        return a.b - b.b;
    }

    private int compare(ScoredItem a, ScoredItem b) {
        // Higher score sorts first. score() may be called twice per item, so it should return the
        // same value each time.
        if(a.score() > b.score()) {
            return -1;
        }
        if(a.score() < b.score()) {
            return 1;
        }
        return 0;
    }

    private int compare(CountedItem a, CountedItem b) {
        // Swapping the operands gives a descending count order, so 5 against 2 gives -3.
        return b.count() - a.count();
    }

    private int compare(Number lhs, Number rhs) {
        // The arguments are passed in swapped order. intValue drops any fraction, so 2.9 and 2.1
        // both become 2 and compare as equal.
        return IntComparator.compare(rhs.intValue(), lhs.intValue());
    }
}
