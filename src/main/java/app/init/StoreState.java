package app.init;

/** The state a file-backed data store is in: not read yet, read (Data), or failed to read (ReadException). */
public abstract class StoreState {
}
