// Stand-in for the InMobi SDK's completion callback type passed to its ad controller.
package app.callbacks;

public interface CompletionCallback {
}
