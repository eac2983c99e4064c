// Stand-in for the InMobi SDK's action callback type passed to its ad controller.
package app.callbacks;

public interface ActionCallback {
}
