// Stand-in for an activity-result callback under the SDK's name.
package result;

public interface ResultCallback {
    void onActivityResult(Object result);
}
