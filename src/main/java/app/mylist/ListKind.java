package app.mylist;

/**
 * Why a number is on the user's list, with the code stored for it.
 */
public enum ListKind {
    ALLOW(0),
    DENY(1),
    UNWANTED(2);

    public final int code;

    ListKind(int code) {
        this.code = code;
    }
}
