// Stand-in for Kotlin's NoWhenBranchMatchedException as R8 leaves it: a when over a sealed type met an unknown case.
package exceptions;

public final class UnmatchedCaseException extends RuntimeException {
    public UnmatchedCaseException(int site) {
        super("No case matched (" + site + ")");
    }
}
