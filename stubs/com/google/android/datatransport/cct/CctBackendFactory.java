// Stand-in for data transport's CCT backend factory: there is no upload backend here, so it creates none.
package com.google.android.datatransport.cct;

import app.backend.BackendCreationContext;
import app.backend.i_2;

public class CctBackendFactory {
    /** Returns null: like a prefix no factory matches, no backend exists for it here. */
    public i_2 create(BackendCreationContext context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        return null;
    }
}
