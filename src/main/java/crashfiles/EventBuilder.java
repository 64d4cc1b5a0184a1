package crashfiles;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The crash reporter's report folders: events, sessions and compacted reports.
 */
public final class EventBuilder {
    public final Object eventDir;
    public final Object sessionDir;
    public final Object compactDir;

    public EventBuilder(File root) {
        this.eventDir = ensureDir(new File(root, "reports"));
        this.sessionDir = ensureDir(new File(root, "sessions"));
        this.compactDir = ensureDir(new File(root, "priority-reports"));
    }

    private static File ensureDir(File dir) {
        dir.mkdirs();
        return dir;
    }

    /** The files as a list; an empty list when listing failed (null). */
    public static List<File> asList(File[] files) {
        return files == null ? new ArrayList<File>() : new ArrayList<File>(Arrays.asList(files));
    }
}
