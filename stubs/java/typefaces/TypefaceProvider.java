// (Under "typefaces", not the code's "fonts": a "fonts" folder on the class path hides the system fonts Robolectric loads from its own jar.)
// Stand-in for a UI library's internal typeface provider of four weights.
package typefaces;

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
