/*
 * Passes both constructor arguments unchanged to VariableBinder and adds no behaviour.
 */
package charts.paint;

import div.core.VariableBinder;

public final class PlainChartBase extends VariableBinder {
    public PlainChartBase(Object paint, Object chartItemRenderer) {
        super(paint, chartItemRenderer);
    }
}
