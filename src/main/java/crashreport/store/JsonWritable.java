package crashreport.store;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes itself as JSON.
 */
public interface JsonWritable {
    void writeJson(FileOutputStream out) throws IOException;
}
