package app.listeners;

/** Takes a picked item: its position and its text (the About Us role buttons send their role). */
public interface ItemListener {
    void onItemClick(int position, String text);
}
