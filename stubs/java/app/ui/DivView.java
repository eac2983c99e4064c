// Stand-in for a UI library's internal view that shows a data tree: its expressions runtime.
package app.ui;

import app.expr.VariableRecord;

public class DivView {
    public VariableRecord expressionsRuntime;
}
