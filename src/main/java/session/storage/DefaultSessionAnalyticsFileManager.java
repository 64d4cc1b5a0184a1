/*
 * Concrete subclass that passes a null context and a null directory to the base constructor. With
 * a null parent, the files resolve relative to the working directory.
 */
package session.storage;

import java.io.IOException;

public final class DefaultSessionAnalyticsFileManager extends SessionAnalyticsFileManager {
    protected DefaultSessionAnalyticsFileManager() throws IOException {
        super(null, null);
    }
}
