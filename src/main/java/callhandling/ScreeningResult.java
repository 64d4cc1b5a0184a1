package callhandling;

/**
 * Answer to a screened call. The order matters: callers switch on the ordinal.
 */
public enum ScreeningResult {
    /** Let the call through without comment. */
    ALLOW,
    /** Reject an incoming call, or warn about an outgoing one. */
    BLOCK,
    /** Let the call through and show the number's popup. */
    POPUP
}
