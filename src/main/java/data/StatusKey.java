package data;

/** Keys of the stored application status. */
public enum StatusKey {
    NEXT_BACKGROUND_DATE
}
