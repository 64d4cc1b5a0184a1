package app.init;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import ye.a_2;

/**
 * A data store kept in one file. Only one store may be active per file path: ACTIVE_PATHS holds
 * the paths in use and is guarded by LOCK. State changes for readers are queued in messages.
 */
public final class FileStore {
    public static final Object LOCK = new Object();
    public static final Set ACTIVE_PATHS = new LinkedHashSet();

    public final a_2 fileProvider;
    public final Queue messages = new ConcurrentLinkedQueue();
    private File file;

    public FileStore(a_2 fileProvider) {
        if (fileProvider == null) {
            throw new NullPointerException("fileProvider");
        }
        this.fileProvider = fileProvider;
    }

    /** The store's file, asked of the provider once and then kept. */
    public final synchronized File getFile() {
        if (file == null) {
            file = (File) fileProvider.a();
        }
        return file;
    }
}
