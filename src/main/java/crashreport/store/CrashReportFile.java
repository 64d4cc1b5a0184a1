/*
 * Represents a stored crash report backed by files, in one of two modes. Mode 1 wraps a single
 * File as the source and copies the given attributes. Mode 0 groups several files under a string
 * identifier and starts from the default headers. Each getter branches on mode to choose between
 * the source and the first file, and remove() deletes either the single file or every file in the
 * array.
 */
package crashreport.store;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import core.Logger;
import core.LoggerProvider;

public final class CrashReportFile
implements CrashReport {
    public final Object source;
    /**
     * 1 for a single-file report, whose source is a File. 0 for a multi-file report, whose source
     * is a String identifier.
     */
    public int mode;
    public final File[] files;
    public final HashMap attributes;

    public CrashReportFile(File file) {
        this(file, Collections.emptyMap());
        this.mode = 1;
    }
    public CrashReportFile(File file, Map map) {
        this.mode = 1;
        this.source = file;
        this.files = new File[]{file};
        this.attributes = new HashMap(map);
        // File.length() returns 0 both for an empty file and for a missing one. In either case the
        // default headers are added, replacing any same-named entries copied from map.
        if (file.length() == 0L) {
            this.attributes.putAll(ReportDefaults.headers);
        }
    }
    /**
     * The file array is stored as given, not copied. getFiles returns this same array.
     */
    public CrashReportFile(String identifier, File[] fileArray) {
        this.mode = 0;
        this.files = fileArray;
        this.attributes = new HashMap(ReportDefaults.headers);
        this.source = identifier;
    }

    @Override
    public final Map getAttributes() {
        // Both branches return the same read-only view, so callers cannot change attributes
        // through it.
        switch (this.mode) {
            default: {
                HashMap hashMap = this.attributes;
                return Collections.unmodifiableMap(hashMap);
            }
            case 0: 
        }
        HashMap hashMap = this.attributes;
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final int getType() {
        return 1;
    }

    @Override
    public final File[] getFiles() {
        return this.files;
    }

    @Override
    public final String getFileName() {
        switch (this.mode) {
            default: {
                return this.getFile().getName();
            }
            case 0: 
        }
        return this.files[0].getName();
    }

    @Override
    public final String getIdentifier() {
        switch (this.mode) {
            default: {
                // File name without its extension
                String fileName = this.getFileName();
                // 46 is '.', so "abc.cls" gives "abc". A name with no dot makes lastIndexOf return
                // -1, and substring then throws StringIndexOutOfBoundsException.
                return fileName.substring(0, fileName.lastIndexOf(46));
            }
            case 0: 
        }
        return (String)this.source;
    }

    @Override
    public final File getFile() {
        switch (this.mode) {
            default: {
                return (File)this.source;
            }
            case 0: 
        }
        return this.files[0];
    }

    /**
     * Mode 1 deletes the source file. Mode 0 deletes every file in the array. Each path is logged
     * at debug level before its delete, and delete results are ignored.
     */
    @Override
    public final void remove() {
        switch (this.mode) {
            default: {
                Logger logger = LoggerProvider.getLogger();
                File file = (File)this.source;
                String message = "Removing report at " + file.getPath();
                ((FabricLogger)logger).logDebugMessage("CrashlyticsCore", message);
                file.delete();
                return;
            }
            case 0: 
        }
        File[] fileArray = this.files;
        int count = fileArray.length;
        for (int index = 0; index < count; ++index) {
            File file = fileArray[index];
            Logger logger = LoggerProvider.getLogger();
            String message = "Removing invalid report file at " + file.getPath();
            ((FabricLogger)logger).logDebugMessage("CrashlyticsCore", message);
            file.delete();
        }
    }
}
