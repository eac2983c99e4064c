// Stand-in for the SDK's secondary-button handler of a DialogClickListener.
package app.push;

public class DialogSecondaryHandler {
    public final DialogClickListener source;

    public DialogSecondaryHandler(DialogClickListener source) {
        this.source = source;
    }
}
