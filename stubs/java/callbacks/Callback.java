// Stand-in for the Vungle SDK's completion callback type passed to its loader.
package callbacks;

public interface Callback {
}
