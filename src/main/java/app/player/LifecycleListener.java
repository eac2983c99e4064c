package app.player;

/**
 * Listens for changes to the player's lifecycle state.
 */
public interface LifecycleListener {

  /**
   * Invoked when the player starts playing.
   */
  void onStart();

  /**
   * Invoked when the player stops playing.
   */
  void onStop();
  
  /**
   * Invoked when the player is paused.
   */
  void onPause();

  /**
   * Invoked when the player resumes playing after being paused.
   */
  void onResume();
  
}
