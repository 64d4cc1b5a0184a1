/*
 * Represents a native crash report stored as a directory of files and identified by the
 * directory's name. It has no single file, file name or attributes, so those getters return null.
 * getFiles lists the directory again on each call, and remove() deletes each listed file, then the
 * directory itself, logging every path at debug level.
 */
package crashreport.store;

import java.io.File;
import java.util.Map;

import core.Logger;
import core.LoggerProvider;

public final class NativeReportFiles
implements CrashReport {
    public final File directory;

    public NativeReportFiles(File directory) {
        this.directory = directory;
    }

    @Override
    public final int getType() {
        return 2;
    }

    @Override
    public final Map getAttributes() {
        return null;
    }

    @Override
    public final File[] getFiles() {
        // File.listFiles returns null when the path is not a readable directory. Otherwise it
        // returns the directory's entries at the time of the call.
        return this.directory.listFiles();
    }

    @Override
    public final String getFileName() {
        return null;
    }

    @Override
    public final String getIdentifier() {
        return this.directory.getName();
    }

    @Override
    public final File getFile() {
        return null;
    }

    @Override
    public final void remove() {
        File[] fileArray = this.getFiles();
        int count = fileArray.length;
        for (int index = 0; index < count; ++index) {
            File file = fileArray[index];
            Logger logger = LoggerProvider.getLogger();
            String message = "Removing native report file at " + file.getPath();
            ((FabricLogger)logger).logDebugMessage("CrashlyticsCore", message);
            file.delete();
        }
        Logger logger = LoggerProvider.getLogger();
        File directory = this.directory;
        String message = "Removing native report directory at " + directory;
        ((FabricLogger)logger).logDebugMessage("CrashlyticsCore", message);
        // Runs after the files are deleted because File.delete removes only an empty directory.
        // The result is ignored.
        directory.delete();
    }
}
