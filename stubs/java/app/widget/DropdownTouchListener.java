// Stand-in for the appcompat spinner's internal touch listener of its dropdown popup.
package app.widget;

public final class DropdownTouchListener {
    public final Object popup;

    public DropdownTouchListener(Object popup) {
        this.popup = popup;
    }
}
