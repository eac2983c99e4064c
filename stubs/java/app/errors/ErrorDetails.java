// Stand-in for a UI library's internal details attached to a parsing error, shown as text.
package app.errors;

public abstract class ErrorDetails {
    public final int kind;

    public ErrorDetails(int kind) {
        this.kind = kind;
    }

    public abstract String asString();
}
