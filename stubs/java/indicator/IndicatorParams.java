// Stand-in for a UI library's internal parameters of a page indicator: the colours of its items.
package indicator;

public class IndicatorParams {
    public static class Style {
        public final int color;
        public final int selectedColor;

        public Style(int color, int selectedColor) {
            this.color = color;
            this.selectedColor = selectedColor;
        }

        public int selectedColor() {
            return selectedColor;
        }
    }

    public final Style style;

    public IndicatorParams(Style style) {
        this.style = style;
    }
}
