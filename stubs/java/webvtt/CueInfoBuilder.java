// Stand-in for media3's WebVTT cue-info builder (package-private there): collects a cue's text and settings.
package webvtt;

import android.text.Layout;

import androidx.media3.common.text.Cue;

public final class CueInfoBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment = Layout.Alignment.ALIGN_CENTER;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public float size = 1.0f;
    public int verticalType = Cue.TYPE_UNSET;

    public Cue.Builder toCueBuilder() {
        Cue.Builder builder = new Cue.Builder().setTextAlignment(textAlignment).setSize(size);
        if (text != null) {
            builder.setText(text);
        }
        if (line != Cue.DIMEN_UNSET) {
            builder.setLine(line, lineType);
        }
        if (position != Cue.DIMEN_UNSET) {
            builder.setPosition(position);
        }
        if (verticalType != Cue.TYPE_UNSET) {
            builder.setVerticalType(verticalType);
        }
        return builder;
    }
}
