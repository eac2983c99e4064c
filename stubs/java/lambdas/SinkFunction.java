// Stand-in for a reactive-streams library's internal function at the end of a chain.
package lambdas;

import functional.StreamFunction;

public interface SinkFunction extends StreamFunction {
}
