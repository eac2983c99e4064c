// Stand-in for an SDK's no-argument factory callback (a Function0 under another name).
package callbacks;

public interface ActionCallback {
    Object invoke();
}
