// Stand-in for the swipe button library's state listener (SwipeButton.j): the app's listener is told through the button's own animation end code (app.swipe.SwipeAnimationEndListener), so it needs no method here.
package app.swipe;

public interface SwipeCompletionCallback {
}
