package app.push;

/**
 * Kind of a push message, sent as "category" in the payload (matched by name). FcmService
 * handles the kinds by their position, so the order is fixed.
 */
public enum NotifyCategory {
    NORMAL,
    NEWS,
    BEFORE_REGISTER,
    LICENSE_OVER,
    DELETE,
    REQUIRE_LOGIN,
    STATUS_UPDATE
}
