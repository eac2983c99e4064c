// Stand-in for a UI library's internal provider of expression resolvers per data tree.
package state;

public interface VariableProvider {
    Object getResolver(Object divData, Object tag);
}
