package factories;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

/** Finds the backend factory for a backend name; only the "cct" backend is bundled. */
public final class BackendFactoryLookup {
    public static final String CCT = "cct";

    public final Context context;
    public final int kind;
    private CctBackendFactory cctFactory;

    public BackendFactoryLookup(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** The factory for the name, or null when no bundled factory has that name. */
    public synchronized CctBackendFactory find(String name) {
        if (!CCT.equals(name)) {
            return null;
        }
        if (cctFactory == null) {
            cctFactory = new CctBackendFactory();
        }
        return cctFactory;
    }
}
