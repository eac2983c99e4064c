package listeners;

/** Receives the status reply of an action request (app.fetch.ReportRequest): the result, the server's success and MSG. */
public interface FavouriteCallback {
    void onStart();

    void onFavouriteResult(String result, String success, String message);
}
