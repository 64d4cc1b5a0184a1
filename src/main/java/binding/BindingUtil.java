package binding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/** Sets an activity's layout and returns the binding the app's mapper makes for it. */
public final class BindingUtil {
    private static final DataBinderMapperImpl MAPPER = new DataBinderMapperImpl();

    private BindingUtil() {
    }

    /**
     * Inflates the layout as the activity's content and binds its root view. Returns null when
     * the mapper has no binding for the layout.
     */
    public static DataBindingBase setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 0) {
            return null;
        }
        View root = content.getChildAt(count - 1);
        Object binding = MAPPER.b(root, layoutId);
        return (DataBindingBase) binding;
    }
}
