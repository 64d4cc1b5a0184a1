package user;

/** Keys of the stored user status: what was last sent to the server and what the user chose. */
public enum UserStatusKey {
    PERMISSION_PHONE_DO_NOT_ASK_AGAIN,
    LAST_LICENSE,
    LAST_OVER_PERM,
    LAST_CALL_SCREENING_ROLE,
    LAST_CALL_REDIRECTION_ROLE
}
