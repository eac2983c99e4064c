// Stand-in for a media library's internal audio processor that skips silence.
package audio;

import processing.AudioStage;

public class SilenceSkipper implements AudioStage {
}
