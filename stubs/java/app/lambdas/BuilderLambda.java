// Stand-in for an R8-merged library lambda class (a descriptor builder action): its target and body id.
package app.lambdas;

public class BuilderLambda {
    public final Object target;
    public final int id;

    public BuilderLambda(Object target, int id) {
        this.target = target;
        this.id = id;
    }
}
