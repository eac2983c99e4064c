package listeners;

/** Receives the status reply of a request (app.fetch.ImageUploadTask, LoadAbout): the result, the server's success and MSG. */
public interface SuccessListener {
    void onStart();

    void onResult(String result, String success, String message);
}
