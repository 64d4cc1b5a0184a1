package insets;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window inset calls on views.
 */
public final class ViewInsets {
    private ViewInsets() {
    }

    /** Lets the view apply the insets itself; returns what it left over. */
    public static WindowInsetsWrapper applyToView(View view, WindowInsetsWrapper insets) {
        WindowInsets platform = insets.toWindowInsets();
        WindowInsets result = view.onApplyWindowInsets(platform);
        return result.equals(platform) ? insets : new WindowInsetsWrapper(result);
    }

    /** Sends the insets down the view and its children; returns what was left over. */
    public static WindowInsetsWrapper dispatchToView(View view, WindowInsetsWrapper insets) {
        WindowInsets platform = insets.toWindowInsets();
        WindowInsets result = view.dispatchApplyWindowInsets(platform);
        return result.equals(platform) ? insets : new WindowInsetsWrapper(result);
    }
}
