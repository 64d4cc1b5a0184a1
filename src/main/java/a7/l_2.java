package a7;

/**
 * A dialog host that keeps the object it was opened for in {@link #w} (for the startup dialogs,
 * the startup task manager).
 */
public class l_2 {
    public final Object w;

    public l_2(Object w) {
        this.w = w;
    }
}
