/*
 * Copies existing window insets into a platform WindowInsets.Builder. The caller can then replace
 * the system window insets, and build wraps the result back into a WindowInsetsWrapper.
 */
package insets;

import android.view.WindowInsets;

import graphics.InsetValues;

/**
 * Builds new window insets starting from existing ones.
 */
public final class InsetsBuilderImpl {
    private final WindowInsets.Builder builder;

    public InsetsBuilderImpl(WindowInsetsWrapper insets) {
        // A null source starts the builder from empty insets instead of failing.
        this.builder = insets == null ? new WindowInsets.Builder() : new WindowInsets.Builder(insets.toWindowInsets());
    }

    @SuppressWarnings("deprecation")
    public void setSystemInsets(InsetValues values) {
        builder.setSystemWindowInsets(values.toPlatformInsets());
    }

    public WindowInsetsWrapper build() {
        return new WindowInsetsWrapper(builder.build());
    }
}
