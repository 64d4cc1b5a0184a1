package content;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.l4_2;

/**
 * Watches the Gservices values; any change marks the loader's cache stale so the next lookup
 * reloads it.
 */
public final class GservicesObserver extends ContentObserver {
    public final l4_2 loader;
    public final int kind;

    public GservicesObserver(l4_2 loader, int kind) {
        super(null);
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        loader.a.set(true);
    }
}
