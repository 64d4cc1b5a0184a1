package crash;

import java.io.File;

import common.Holder;
import crashfiles.EventBuilder;
import crashfiles.EventBuilderHolder;
import tasks.PendingTask;

/**
 * Owns the crash reporter's stored reports: where they live, the queue that sends them, whether
 * collection is allowed and the executor for report work.
 */
public final class ReportManager {
    public static final CrashFileFilter crashFileFilter = new CrashFileFilter();

    /** The folder holding cached reports. */
    public static final class FileStore {
        public final Object filesDir;

        public FileStore(File filesDir) {
            this.filesDir = filesDir;
        }
    }

    /** The executor report work runs on. */
    public static final class ExecutorHolder {
        public final Object executor;

        public ExecutorHolder(java.util.concurrent.Executor executor) {
            this.executor = executor;
        }
    }

    public final FileStore fileStore;
    /** Holds the EventBuilderHolder of the report folders. */
    public final Holder eventHolder;
    /** Completes when the queued reports have been handed on. */
    public final PendingTask reportQueue = new PendingTask();
    public final DataCollection dataCollection;
    public final ExecutorHolder executorHolder;

    public ReportManager(File filesDir, DataCollection dataCollection, java.util.concurrent.Executor executor) {
        this.fileStore = new FileStore(filesDir);
        this.eventHolder = new Holder(new EventBuilderHolder(new EventBuilder(filesDir)));
        this.dataCollection = dataCollection;
        this.executorHolder = new ExecutorHolder(executor);
    }

    /**
     * Closes the open sessions other than currentSessionId by moving their files to the report
     * folder; with includeCurrent TRUE the current session is closed too.
     */
    public static void finalizeSessions(ReportManager manager, String currentSessionId, Boolean includeCurrent) {
        EventBuilder folders = ((EventBuilderHolder) manager.eventHolder.value).builder;
        File sessionDir = (File) folders.sessionDir;
        File eventDir = (File) folders.eventDir;
        boolean closeCurrent = includeCurrent != null && includeCurrent.booleanValue();
        for (File file : EventBuilder.asList(sessionDir.listFiles())) {
            boolean current = currentSessionId != null && file.getName().startsWith(currentSessionId);
            if (current && !closeCurrent) {
                continue;
            }
            file.renameTo(new File(eventDir, file.getName()));
        }
    }
}
