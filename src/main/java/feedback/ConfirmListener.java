package feedback;

/** Told when the user confirms a question asked by DialogUtil (yes pressed). */
public interface ConfirmListener {
    void onConfirm();
}
