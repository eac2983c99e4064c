// Stand-in for a UI library's internal error source kind of a parsing error.
package div.error;

public enum ErrorSource {
    MISSING_TEMPLATE
}
