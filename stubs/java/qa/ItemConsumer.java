// Stand-in for a reactive-streams library's internal consumer of items.
package qa;

public interface ItemConsumer {
    void accept(Object item) throws Exception;
}
