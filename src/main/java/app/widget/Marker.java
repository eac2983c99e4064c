/*
 * An empty interface with no methods or constants, so implementing it adds no obligations.
 */
package app.widget;

public interface Marker {
  }
