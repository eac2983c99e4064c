// Stand-in for the Wortise SDK's key-event callback type handed to its key listener.
package input;

public interface KeyCallback {
}
