package crashreport.store;

import java.io.File;
import java.util.Map;

/**
 * A stored crash report: its files, name, identifier, attributes and type, and a way to delete
 * it.
 */
public interface CrashReport {
    Map getAttributes();

    int getType();

    File[] getFiles();

    String getFileName();

    String getIdentifier();

    File getFile();

    void remove();
}
