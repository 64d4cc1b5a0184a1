package ordering;

import java.io.File;
import java.util.Comparator;

/** Orders files oldest first by last-modified time, then by name. */
public final class FileOrder implements Comparator<File> {
    @Override
    public int compare(File a, File b) {
        int byTime = Long.compare(a.lastModified(), b.lastModified());
        return byTime != 0 ? byTime : a.getName().compareTo(b.getName());
    }
}
