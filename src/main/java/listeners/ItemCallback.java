package listeners;

/** Receives a rating reply (app.fetch.ListFetchTask kind 5): the average rating, the result, the server's success and MSG. */
public interface ItemCallback {
    void onStart();

    void onResult(int rating, String result, String success, String message);
}
