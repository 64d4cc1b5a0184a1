package app.logging;

/** How a numbered field is written: plain, zig-zag signed, or fixed width. */
public enum EntryKey {
    DEFAULT,
    SIGNED,
    FIXED
}
