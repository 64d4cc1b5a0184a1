package crashreport.store;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashSet;
import java.util.Set;

public final class SessionFileFilter
implements FilenameFilter {
    public final Set prefixes;

    public SessionFileFilter(HashSet hashSet) {
        // The caller's set is kept, not copied.
        this.prefixes = hashSet;
    }

    // Accepts names whose first 35 characters are one of the known prefixes.
    @Override
    public final boolean accept(File file, String name) {
        // Shorter names are rejected first because substring(0, 35) would throw on them.
        if (name.length() < 35) {
            return false;
        }
        return this.prefixes.contains(name.substring(0, 35));
    }
}
