// Stand-in for the datatransport runtime's uploader: sends the events stored for one backend.
package runtime;

public interface EventUploader {
    void upload(String backendName, int attempt, Runnable done);
}
