package app.disposable;

/** Something that releases what it holds when disposed. */
public interface Disposer {
    void dispose();
}
