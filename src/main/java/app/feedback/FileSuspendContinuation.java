/*
 * Holds the paused state of BlackListUpdater.writeToCacheFile, with the file saved across the
 * pause, and re-enters that method with itself when resumed.
 */
package app.feedback;

import java.io.File;
import java.io.FileNotFoundException;

import pe.Continuation;
import continuations.ContinuationImpl;

public final class FileSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public File file;
    public final BlackListUpdater updater;

    public FileSuspendContinuation(BlackListUpdater blackListUpdater, Continuation completion) {
        super(completion);
        this.updater = blackListUpdater;
    }

    @Override
    public final Object invokeSuspend(Object result) throws FileNotFoundException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumption passes null as the first argument. The throws clause lets
        // FileNotFoundException from the call pass through.
        return this.updater.writeToCacheFile(null, this);
    }
}
