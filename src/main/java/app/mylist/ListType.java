package app.mylist;

/**
 * Which of the user's lists a number is on. {@link #code} is the value stored in my_list_number's
 * type column; the first three are the lists the user can pick (their order is used for the
 * description texts).
 */
public enum ListType {
    allow(1),
    deny(2),
    unwanted(3),
    ignore(4),
    none(0);

    public final int code;

    ListType(int code) {
        this.code = code;
    }
}
