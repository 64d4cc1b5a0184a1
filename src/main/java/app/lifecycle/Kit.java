/*
 * Abstract base for a component that exposes an identifier, a version and background work, and
 * carries shared collaborators that callers assign after construction. Its tracer is built from
 * the kit itself, so trace names use getIdentifier. Ordering goes through dependsOn, which returns
 * false for every pair here, so compareTo gives 0.
 */
package app.lifecycle;

import java.io.File;

import kd.e_2;
import jd.j_2;

public abstract class Kit implements Comparable {
    public CurrentActivityHolder activityHolder;
    public PrefixedContext context;
    public StatusSink statusSink;
    public j_2 identityManager;
    public final TraceFactory tracer = new TraceFactory(this);
    public KitListener listener = KitListener.NONE;

    public abstract String getIdentifier();

    public abstract String getVersion();

    public abstract Object doInBackground();

    public Kit() {
        e_2 annotation = getClass().getAnnotation(e_2.class);
    }

    public boolean isEnabled() {
        return true;
    }

    public final boolean dependsOn(Kit kit) {
        return false;
    }


    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Kit kit = (Kit) obj;
        if (dependsOn(kit)) {
            return 1;
        }
        return kit.dependsOn(this) ? -1 : 0;
    }

    public final String getPath() {
        // For identifier "core" on a system whose separator is "/", this yields ".Fabric/core".
        return ".Fabric" + File.separator + getIdentifier();
    }
}
