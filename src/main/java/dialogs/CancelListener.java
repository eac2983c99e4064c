package dialogs;

/** Told when the user closes a message shown by DialogUtil. */
public interface CancelListener {
    void onCancel();
}
