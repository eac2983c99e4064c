// Stand-in for RxJava's Function.
package reactive.functions;

public interface Mapper {
    Object apply(Object value);
}
