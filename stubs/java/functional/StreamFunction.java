// Stand-in for a reactive-streams library's internal function applied to each item.
package functional;

public interface StreamFunction {
    Object apply(Object item) throws Exception;
}
