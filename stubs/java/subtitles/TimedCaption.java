// Stand-in for a media library's internal cue with its start and end time.
package subtitles;

public class TimedCaption {
    /** A cue: its line position (-Float.MAX_VALUE when unset) and line type. */
    public static class Caption {
        public final CharSequence text;
        public final float line;
        public final int lineType;

        public Caption(CharSequence text, float line, int lineType) {
            this.text = text;
            this.line = line;
            this.lineType = lineType;
        }

        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.text = text;
            builder.line = line;
            builder.lineType = lineType;
            return builder;
        }
    }

    public static class Builder {
        public CharSequence text;
        public float line = -Float.MAX_VALUE;
        public int lineType = Integer.MIN_VALUE;

        public Caption build() {
            return new Caption(text, line, lineType);
        }
    }

    public final Caption caption;
    public final long startTime;
    public final long endTime;

    public TimedCaption(Caption caption, long startTime, long endTime) {
        this.caption = caption;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
