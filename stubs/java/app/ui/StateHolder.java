// Stand-in for an SDK view holder whose state an SDK task sets.
package app.ui;

public class StateHolder {
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
