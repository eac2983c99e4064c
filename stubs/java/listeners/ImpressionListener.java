// Stand-in for Firebase In-App Messaging's impression listener.
package listeners;

public interface ImpressionListener {
    void onImpression();
}
