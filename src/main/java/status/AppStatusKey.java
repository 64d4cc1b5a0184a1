package status;

/**
 * Keys of the app's running counters and states, stored under their names.
 */
public enum AppStatusKey {
    AUTO_BLOCK_COUNT
}
