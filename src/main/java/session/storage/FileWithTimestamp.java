/*
 * Pairs a file with a long timestamp, both fixed at construction.
 */
package session.storage;

import java.io.File;

public final class FileWithTimestamp {
    public final File file;
    public final long timestamp;

    public FileWithTimestamp(File file, long timestamp) {
        this.file = file;
        this.timestamp = timestamp;
    }
}
