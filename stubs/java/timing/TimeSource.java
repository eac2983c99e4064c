// Stand-in for the datatransport runtime's clock.
package timing;

public interface TimeSource {
    long getTime();
}
