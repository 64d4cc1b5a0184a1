package tf;

import java.util.LinkedHashMap;
import java.util.Map;

/** A TLS cipher suite by its Java name; one instance per name, found through b.getCipherSuite(name). */
public final class h_2 {
    /** Every suite made so far, by Java name (AppHelper fills it under a lock). */
    public static final Map<String, h_2> d = new LinkedHashMap<>();
    /** Looks suites up and makes them: getCipherSuite(name). */
    public static final app.helper.AppHelper b = new app.helper.AppHelper();

    public final String a;

    public h_2(String javaName) {
        if (javaName == null) {
            throw new NullPointerException("javaName");
        }
        this.a = javaName;
    }

    @Override
    public String toString() {
        return a;
    }
}
