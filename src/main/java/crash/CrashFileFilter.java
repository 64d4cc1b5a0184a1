package crash;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the crash reporter's cached report files (names ending in ".cls").
 */
public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".cls");
    }
}
