// Stand-in for the Play Core connector's queued call: runs the request (there is no service to bind to here).
package connection;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceTask implements Runnable {
    private final Runnable request;

    public ServiceTask(PlayServiceConnector connector, TaskCompletionSource source, TaskCompletionSource result, Runnable request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
