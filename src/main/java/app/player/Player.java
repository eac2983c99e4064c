package app.player;

import java.util.Collection;
import java.util.Map;

/**
 * Playback control: a paused flag, named string triggers, and lifecycle and click listeners. The
 * interface sets no rule for null, duplicate or unknown trigger names or listeners; that is left
 * to each implementation.
 */
public interface Player {
  
  /**
   * Returns the paused state of the player.
   */
  public boolean getPaused();
  

  /**
   * Adds a custom trigger with value.
   */
  public void addTrigger(String name, String value);

  /**
   * Adds custom triggers with their associated values.
   *
   * @param triggers Hash mapping trigger names to associated values.
   */
  public void addTriggers(Map<String, String> triggers);

  /**
   * Removes a custom trigger.
   */
  public void removeTrigger(String trigger);

  /**
   * Removes custom triggers.
   *
   * @param triggers List of triggers to remove.
   */
  public void removeTriggers(Collection<String> triggers);
  
  /**
   * Removes all custom triggers.
   */
  public void clearTriggers();

  /**
   * Add an application player status listener.
   *
   * @param listener The status listener to add.
   */
  public void addLifecycleListener(LifecycleListener listener);

  /**
   * Remove an application player status listener.
   *
   * @param listener The listener to remove.
   */
  public void removeLifecycleListener(LifecycleListener listener);

  /**
   * Add an application click listener.
   *
   * @param listener The click listener to add.
   */
  public void addClickListener(ClickListener listener);

  /**
   * Remove an application click listener.
   *
   * @param listener The click listener to remove.
   */
  public void removeClickListener(ClickListener listener);
  
  /**
   * Set the paused state of the player.
   */
  public void setPaused(boolean paused);
}
