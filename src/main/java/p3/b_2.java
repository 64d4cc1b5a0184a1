package p3;

/** Work run while holding a store's lock; its result is handed back to the caller. */
public interface b_2 {
    Object g();
}
