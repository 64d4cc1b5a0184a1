package streams;

import java.util.logging.Logger;

/** The logger of the stream and socket helpers. */
public final class StreamLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private StreamLogging() {
    }
}
