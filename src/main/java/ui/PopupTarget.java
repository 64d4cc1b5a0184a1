package ui;

/** The screens a tapped notification can open, as values of AppDefaults.defaultConfig. */
public final class PopupTarget {
    public static final Mode HISTORIES = Mode.HISTORIES;
    public static final Mode HISTORY_SMS = Mode.HISTORY_SMS;

    private PopupTarget() {
    }
}
