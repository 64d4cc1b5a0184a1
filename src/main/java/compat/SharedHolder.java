package compat;

import insets.InsetsBuilderImpl;
import insets.WindowInsetsWrapper;

/**
 * Builds a window insets value from a starting one; impl holds the builder that changes it. The
 * font loader also uses a holder as the callback its result is delivered to.
 */
public final class SharedHolder {
    public final Object impl;

    public SharedHolder(WindowInsetsWrapper insets) {
        this.impl = new InsetsBuilderImpl(insets);
    }

    public SharedHolder(Object target) {
        this.impl = target;
    }

    public WindowInsetsWrapper build() {
        return ((InsetsBuilderImpl) impl).build();
    }
}
