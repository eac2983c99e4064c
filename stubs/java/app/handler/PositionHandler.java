// Stand-in for a UI library internal: told the position to move to.
package app.handler;

public interface PositionHandler {
    void onPosition(int position);
}
