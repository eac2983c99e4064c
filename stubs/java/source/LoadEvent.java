// Stand-in for media3's LoadEventInfo (only its type is used).
package source;

public final class LoadEvent {
}
