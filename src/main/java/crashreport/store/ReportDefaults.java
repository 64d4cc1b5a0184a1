package crashreport.store;

import java.util.Collections;
import java.util.Map;

/** Attributes every report built from an empty (or absent) session file carries. */
public final class ReportDefaults {
    /** Marks the report's session as invalid, so the receiving side does not count it as a crash session. */
    public static final Map<String, String> headers =
            Collections.singletonMap("X-CRASHLYTICS-INVALID-SESSION", "1");

    private ReportDefaults() {
    }
}
