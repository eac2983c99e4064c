// Stand-in for a library internal's immutable view state: one flag, changed by copying.
package app.state;

public final class ViewState {
    public final boolean flag;

    public ViewState(boolean flag) {
        this.flag = flag;
    }

    public ViewState copy(boolean flag) {
        return new ViewState(flag);
    }
}
