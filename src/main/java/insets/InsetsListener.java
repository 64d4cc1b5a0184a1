package insets;

import android.view.View;

/**
 * Takes over how a view applies window insets; returns the insets left for others.
 */
public interface InsetsListener {
    WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets);
}
