// Stand-in for a media library's internal audio sink whose track events are received.
package audio;

public interface AudioOutput {
}
