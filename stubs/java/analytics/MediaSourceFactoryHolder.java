// Stand-in for a media3 internal (the holder that hands load events on to analytics listeners): only its type is used.
package analytics;

public final class MediaSourceFactoryHolder {
}
