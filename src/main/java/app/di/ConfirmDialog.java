package app.di;

import ye.a_2;

/**
 * A dialog with two buttons. The first button runs {@link #firstAction}, the second
 * {@link #secondAction} (see the button click listeners).
 */
public class ConfirmDialog {
    public final a_2 firstAction;
    public final a_2 secondAction;

    public ConfirmDialog(a_2 firstAction, a_2 secondAction) {
        if (firstAction == null) {
            throw new NullPointerException("firstAction");
        }
        if (secondAction == null) {
            throw new NullPointerException("secondAction");
        }
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }
}
