// Stand-in for OneSignal's in-app-message click listener type that the Player interface adds and removes.
package app.player;

public interface ClickListener {
}
