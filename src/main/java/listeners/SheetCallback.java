package listeners;

/** Receives the rating sheet's replies: the rating request's result, and the user's own rating and message. */
public interface SheetCallback {
    void onRatingResult(String result, String success, String message, int rating, String userRate, String userMessage);

    void onUserRating(String userRate, String userMessage);
}
