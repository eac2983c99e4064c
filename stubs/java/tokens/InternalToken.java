// Stand-in for Firebase Auth's internal token holder.
package tokens;

public class InternalToken {
}
