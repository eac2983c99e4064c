// Stand-in for a UI library's internal typeface provider of four weights.
package fonts;

import android.graphics.Typeface;

public class TypefaceProvider {
    public Typeface getLight() {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    public Typeface getRegular() {
        return Typeface.DEFAULT;
    }

    public Typeface getMedium() {
        return Typeface.create("sans-serif-medium", Typeface.NORMAL);
    }

    public Typeface getBold() {
        return Typeface.DEFAULT_BOLD;
    }
}
