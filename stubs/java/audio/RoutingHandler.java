// Stand-in for a media library's internal receiver of audio routing changes.
package audio;

public interface RoutingHandler {
}
