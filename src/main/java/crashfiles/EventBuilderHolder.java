package crashfiles;

import java.io.File;
import java.util.List;

/**
 * Holds the report folders in use, and deletes report files.
 */
public final class EventBuilderHolder {
    public final EventBuilder builder;

    public EventBuilderHolder(EventBuilder builder) {
        this.builder = builder;
    }

    /** Deletes each file; failures are ignored. */
    public static void deleteAll(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
