// Stand-in for a reactive-streams library's internal predicate over items.
package qa;

public interface ItemPredicate {
    boolean test(Object item) throws Exception;
}
