package input;

/**
 * Told when the user confirms a dialog's input.
 */
public interface ConfirmListener {
    void onConfirm();
}
