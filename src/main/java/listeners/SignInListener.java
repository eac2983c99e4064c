package listeners;

/** Receives a login reply (app.fetch.LoginTask). */
public interface SignInListener {
    void onStart();

    void onLoginResult(String result, String success, String message, String userId, String userName,
                       String userGender, String userPhone, String profileImage);
}
