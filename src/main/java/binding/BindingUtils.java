package binding;

import android.app.Activity;

/** Sets an activity's layout and returns its binding; the same as BindingUtil. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static DataBindingBase setContentView(Activity activity, int layoutId) {
        return BindingUtil.setContentView(activity, layoutId);
    }
}
