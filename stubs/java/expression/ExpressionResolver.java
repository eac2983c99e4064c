// Stand-in for a UI library's internal resolver of the expressions in a data tree.
package expression;

public interface ExpressionResolver {
}
