// Stand-in for media3's SeekMap (only its type is used).
package extractor;

public final class SeekInfo {
}
