package ui;

/** Which screen the app opens on; DEFAULT unless a notification asked for another. */
public enum Mode {
    DEFAULT,
    HISTORIES,
    HISTORY_SMS
}
