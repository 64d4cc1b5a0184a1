// Stand-in for Room's observer wrapper (obfuscated name): an observer with the tables it watches.
package x1;

import java.util.HashSet;
import java.util.Set;

public class n_2 {
    public final q_2 a;
    public final int[] b;
    public final String[] c;

    public n_2(q_2 observer, int[] tableIds, String[] tableNames) {
        this.a = observer;
        this.b = tableIds;
        this.c = tableNames;
    }

    /** Tells the observer which of the changed tables it watches; nothing when it watches none. */
    public void a(String[] tables) {
        Set<String> changed = new HashSet<>();
        for (String table : tables) {
            for (String name : c) {
                if (name.equalsIgnoreCase(table)) {
                    changed.add(name);
                }
            }
        }
        if (!changed.isEmpty()) {
            a.a(changed);
        }
    }
}
