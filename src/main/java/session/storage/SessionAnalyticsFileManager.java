/*
 * Sets up session analytics storage under one directory: a queue backed by session_analytics.tap
 * and a session_analytics_to_send folder that is created if absent. Sent files are deleted later,
 * and each file name is logged first.
 */
package session.storage;

import android.content.Context;

import common.FileQueue;
import common.Log2;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class SessionAnalyticsFileManager {
    public final Context context;
    public final File sessionFile;
    public FileQueue queue;
    public File sentDirectory;

    public SessionAnalyticsFileManager(Context context, File directory) throws IOException {
        this.context = context;
        this.sessionFile = new File(directory, "session_analytics.tap");
        // Opening the FileQueue is the only step here that can throw IOException, which is why the
        // constructor declares it.
        this.queue = new FileQueue(this.sessionFile);
        this.sentDirectory = new File(directory, "session_analytics_to_send");
        if (!this.sentDirectory.exists()) {
            this.sentDirectory.mkdirs();
        }
    }

    public final void deleteSentFiles(List sentFiles) {
        // Each element must be a File or the cast throws ClassCastException. An empty list deletes
        // nothing.
        for (Object item : sentFiles) {
            File file = (File) item;
            Log2.log(this.context, String.format("deleting sent analytics file %s", file.getName()));
            file.delete();
        }
    }
}
