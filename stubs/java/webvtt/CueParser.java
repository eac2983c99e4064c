// Stand-in for media3's WebVTT cue parser internals (package-private there): cue settings and cue text.
package webvtt;

import android.text.Html;
import android.text.Layout;

import androidx.media3.common.text.Cue;

import java.util.List;
import java.util.regex.Pattern;

public final class CueParser {
    public static final Pattern headerPattern = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    private CueParser() {
    }

    /** Reads "name:value" settings (align, line, position, size, vertical) into the builder; unknown ones are skipped. */
    public static void parseSettings(String settings, CueInfoBuilder builder) {
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            String value = setting.substring(colon + 1);
            try {
                switch (name) {
                    case "align":
                        builder.textAlignment = "start".equals(value) || "left".equals(value) ? Layout.Alignment.ALIGN_NORMAL
                                : "end".equals(value) || "right".equals(value) ? Layout.Alignment.ALIGN_OPPOSITE
                                : Layout.Alignment.ALIGN_CENTER;
                        break;
                    case "line":
                        String line = value.split(",")[0];
                        if (line.endsWith("%")) {
                            builder.line = percent(line);
                            builder.lineType = Cue.LINE_TYPE_FRACTION;
                        } else {
                            builder.line = Integer.parseInt(line);
                            builder.lineType = Cue.LINE_TYPE_NUMBER;
                        }
                        break;
                    case "position":
                        builder.position = percent(value.split(",")[0]);
                        break;
                    case "size":
                        builder.size = percent(value);
                        break;
                    case "vertical":
                        builder.verticalType = "rl".equals(value) ? Cue.VERTICAL_TYPE_RL
                                : "lr".equals(value) ? Cue.VERTICAL_TYPE_LR : Cue.TYPE_UNSET;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // A malformed value leaves that setting at its default.
            }
        }
    }

    /** The cue's text with its markup tags removed and entities decoded. */
    public static CharSequence parseText(String id, String markup, List<Object> styles) {
        return Html.fromHtml(markup.replace("\n", "<br>"), Html.FROM_HTML_MODE_LEGACY);
    }

    private static float percent(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException(value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }
}
