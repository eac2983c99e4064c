// Stand-in for a library's pair-combining function (only its type is checked here).
package pairing;

public class PairCombiner {
}
