/*
 * Binds a slider to a variable in both directions. onValueChanged pushes the variable's Long into
 * the slider, and setValueListener registers a FloatValueListener so that slider changes flow
 * back. kind 0 targets the secondary value and any other kind the primary value, and the same
 * split is passed to the listener it creates.
 */
package app.ui;

import binding.DivView;
import variables.VariableHost;
import widget.SliderView;

public final class SliderBinder implements VariableHost {
    public final int kind;
    public final SliderView target;
    public final SliderViewBinder owner;
    public final DivView state;

    public SliderBinder(SliderView sliderView, SliderViewBinder owner, DivView divView, int kind) {
        this.kind = kind;
        this.target = sliderView;
        this.owner = owner;
        this.state = divView;
    }

    @Override
    public final void onValueChanged(Object n) {
        switch (this.kind) {
            case 0:
                // A null variable clears the secondary value. For the primary value, null becomes
                // 0.0 instead.
                if (n == null) {
                    this.target.setSecondaryValue(null, false, true);
                    return;
                }
                // The Long is widened to float before boxing; for example, 5L becomes 5.0f.
                this.target.setSecondaryValue(Float.valueOf(((Long) n).longValue()), false, true);
                return;
            default:
                this.target.setValue(n == null ? 0.0f : ((Long) n).longValue(), false, true);
                return;
        }
    }

    @Override
    public final void setValueListener(VariableHost.ValueListener variableChangeListener) {
        switch (this.kind) {
            case 0:
                // Appends to the slider's listener list, so each call registers one more listener.
                this.target.valueListeners.add(new FloatValueListener(this.owner, this.state, this.target, variableChangeListener, 0));
                return;
            default:
                this.target.valueListeners.add(new FloatValueListener(this.owner, this.state, this.target, variableChangeListener, 1));
                return;
        }
    }
}
