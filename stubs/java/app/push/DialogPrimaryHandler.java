// Stand-in for the SDK's primary-button handler of a DialogClickListener.
package app.push;

public class DialogPrimaryHandler {
    public final DialogClickListener source;

    public DialogPrimaryHandler(DialogClickListener source) {
        this.source = source;
    }
}
