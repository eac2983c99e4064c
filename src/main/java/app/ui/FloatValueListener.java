/*
 * Relays slider value changes to a variable listener as Long values produced by roundToLong. kind
 * 0 relays the secondary value, and any other kind relays the primary value.
 */
package app.ui;

import binding.DivView;
import mathutil.DialogUtil;
import variables.VariableHost;
import widget.SliderView;

public final class FloatValueListener {
    public final int kind;
    public final VariableHost.ValueListener callback;
    public final SliderViewBinder owner;

    public FloatValueListener(SliderViewBinder owner, DivView divView, SliderView sliderView, VariableHost.ValueListener valueUpdater, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = valueUpdater;
    }

    private final void notifyValue(Float number) {
    }

    private final void notifyFloat(float n) {
    }

    public final void onSecondaryValueChanged(Float float1) {
        switch (this.kind) {
            case 0:
                this.owner.delegate.getClass();
                // A null secondary value is reported as 0L; any other value is passed through
                // roundToLong before reaching the callback.
                Long valueOf = float1 == null ? 0L : Long.valueOf(DialogUtil.roundToLong(float1.floatValue()));
                this.callback.onValue(valueOf);
                return;
            default:
                return;
        }
    }

    public final void onValueChanged(float f) {
        // Primary-value changes are forwarded only when kind is not 0, which keeps each listener
        // tied to one slider value.
        switch (this.kind) {
            case 0:
                break;
            default:
                this.owner.delegate.getClass();
                Long rounded = DialogUtil.roundToLong(f);
                this.callback.onValue(rounded);
                break;
        }
    }
}
