// Stand-in for a library's internal outcome of a call.
package wa;

public class Outcome {
}
