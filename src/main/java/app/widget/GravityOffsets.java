/*
 * Turns a gravity code, a parent size and a child count into a start offset, a gap between
 * children and an integer margin. The results are left in fields, to be read after computeLayout
 * returns.
 */
package app.widget;

import ea.StringFormatter;

public final class GravityOffsets {
    public float offset = 0.0f;
    public float spacing = 0.0f;
    public int margin = 0;

    public final void computeLayout(float parentSize, int gravity, int childCount) {
        // All three outputs are reset first, so any case that returns early leaves 0 in every
        // field it does not set.
        offset = 0.0f;
        spacing = 0.0f;
        margin = 0;
        switch (gravity) {
            case 3:
            case 48:
                return;
            case 1:
            case 16:
                offset = parentSize / 2;
                return;
            case 5:
            case 80:
                offset = parentSize;
                return;
            // With parentSize 300 and 3 children, offset is 300 / 6 = 50, spacing is 100 and
            // margin is 25.
            case 16777216:
            case 268435456: {
                int defaultValue = LayoutDefaults.defaultValue;
                offset = parentSize / (childCount * 2);
                spacing = offset * 2;
                margin = (int)(offset / 2);
                return;
            }
            case 33554432:
            case 536870912: {
                int defaultValue = LayoutDefaults.defaultValue;
                // With parentSize 300 and 3 children, spacing is 300 / 2 = 150. A single child
                // gets 0 rather than a division by zero.
                spacing = childCount != 1 ? parentSize / ((float)(childCount - 1)) : 0.0f;
                return;
            }
            case 67108864:
            case 1073741824: {
                int defaultValue = LayoutDefaults.defaultValue;
                // With parentSize 300 and 3 children, offset and spacing are both 300 / 4 = 75,
                // and margin is 37 after truncation.
                offset = parentSize / ((float)(childCount + 1));
                spacing = offset;
                margin = (int)(offset / 2);
                return;
            }
        }

        // Any gravity not matched above ends here.
        throw new IllegalStateException(StringFormatter.concat(gravity, "Invalid gravity is set: "));
    }
}
