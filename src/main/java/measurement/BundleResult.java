package measurement;

import android.os.Bundle;

/**
 * A bundle returned across the measurement service; bundle may be null.
 */
public final class BundleResult {
    public final Bundle bundle;

    public BundleResult(Bundle bundle) {
        this.bundle = bundle;
    }
}
