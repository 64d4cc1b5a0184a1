/*
 * Wraps platform WindowInsets in an Impl that rejects null, and reads the four sides of the system
 * window insets from it. Equality and hash code go by the wrapped platform insets, so two wrappers
 * around equal insets compare equal and hash alike.
 */
package insets;

import android.view.WindowInsets;

/**
 * Window insets as handed between views. getLeft and the others give the system window insets.
 */
public final class WindowInsetsWrapper {
    public final Impl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }

    public int getLeft() {
        return impl.insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return impl.insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return impl.insets.getSystemWindowInsetBottom();
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the platform insets, which keeps equals consistent with hashCode.
        return o instanceof WindowInsetsWrapper && ((WindowInsetsWrapper) o).impl.insets.equals(impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }

    /** The platform insets behind the wrapper. */
    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            // Because null is refused here, every wrapper holds insets and the getters cannot hit
            // a null.
            if (insets == null) {
                throw new NullPointerException("insets");
            }
            this.insets = insets;
        }

        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
