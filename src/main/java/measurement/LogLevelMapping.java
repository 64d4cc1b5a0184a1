package measurement;

/**
 * Maps a 1-based log level (verbose, debug, info, warn, error) to the logger channel group used
 * for it: 1 verbose, 2 error, 3 warning, 4 debug, 5 info.
 */
public final class LogLevelMapping {
    public static final int[] ordinals = {1, 4, 5, 3, 2};

    private LogLevelMapping() {
    }
}
