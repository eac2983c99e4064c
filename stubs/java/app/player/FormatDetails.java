// Stand-in for media3's DecoderReuseEvaluation reported with an input format change.
package app.player;

public class FormatDetails {
}
