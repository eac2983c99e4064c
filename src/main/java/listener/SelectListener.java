package listener;

/** Told which row of a single-choice list was picked. */
public interface SelectListener {
    void onSelect(int position);
}
