package app.widget;

/**
 * The owner of an add button (ActionClickListener kind 7): the listener disables the button, then
 * calls onSuccess, which runs the action the owner was given (none: nothing more happens).
 */
public class FieldDescriptorBuilder {
    public Runnable onAdd;

    public FieldDescriptorBuilder(Runnable onAdd) {
        this.onAdd = onAdd;
    }

    /** Runs the add action once the button has been disabled. */
    public void onSuccess() {
        Runnable action = onAdd;
        if (action != null) {
            action.run();
        }
    }
}
