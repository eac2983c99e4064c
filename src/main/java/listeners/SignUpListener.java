package listeners;

/** Receives a registration reply (app.fetch.RegisterRequest): the result, success, MSG and the new user's id, name, email and auth id. */
public interface SignUpListener {
    void onStart();

    void onSignUpResult(String result, String success, String message, String userId, String userName, String email, String authId);
}
