package app.holder;

/**
 * Selection state of a list adapter: selectedPosition is the row armed for deletion, -1 when
 * none is.
 */
public final class AlertDialogBuilder {
    public final Object owner;
    public int selectedPosition = -1;

    public AlertDialogBuilder(Object owner) {
        this.owner = owner;
    }
}
