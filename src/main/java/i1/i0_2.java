package i1;

/**
 * A handler of the back button. a tells whether it is enabled; only enabled handlers are asked.
 */
public abstract class i0_2 {
    public boolean a;

    public i0_2(boolean enabled) {
        this.a = enabled;
    }

    /** The back button was pressed (or the gesture was committed). */
    public abstract void handleOnBackPressed();

    /** A back gesture this handler had started was cancelled. */
    public void handleOnBackCancelled() {
    }
}
