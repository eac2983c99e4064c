// Stand-in for an AppCompat-side internal result observer (R8 name V_2).
package androidx.appcompat.widget;

public interface V_2 {
    void onResultReceived(Object result);
}
