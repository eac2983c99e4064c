// Stand-in for media3's ISO colour-code mapping: hands on to media3's ColorInfo.
package app.actions;

import androidx.media3.common.ColorInfo;

public final class ColorInfoMapping {
    private ColorInfoMapping() {
    }

    public static int toColorSpace(int isoColorPrimaries) {
        return ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries);
    }

    public static int toColorTransfer(int isoTransferCharacteristics) {
        return ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics);
    }
}
