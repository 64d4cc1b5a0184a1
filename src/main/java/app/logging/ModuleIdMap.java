package app.logging;

import java.util.HashMap;

/** A map built from alternating keys and values, e.g. {module name, package name}. */
public final class ModuleIdMap extends HashMap<Object, Object> {
    public ModuleIdMap(Object[] entries) {
        if (entries.length % 2 != 0) {
            throw new IllegalArgumentException("entries must hold key/value pairs");
        }
        for (int i = 0; i < entries.length; i += 2) {
            put(entries[i], entries[i + 1]);
        }
    }
}
