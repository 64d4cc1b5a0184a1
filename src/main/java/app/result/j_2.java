package app.result;

/** What to do when a unique job of the same name is already queued. */
public enum j_2 {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
