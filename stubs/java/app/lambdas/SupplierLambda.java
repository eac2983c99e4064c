// Stand-in for an R8-merged library lambda class: its target and the id of the body it runs.
package app.lambdas;

public class SupplierLambda {
    public final Object target;
    public final int id;

    public SupplierLambda(Object target, int id) {
        this.target = target;
        this.id = id;
    }
}
