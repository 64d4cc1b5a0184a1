package s9;

/** Key type under which a component container holds the messaging dependency. */
public final class f_2 {
    private f_2() {
    }
}
