package w0;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/** Makes the generated binding for an inflated layout, or sets an activity's layout and binds it. */
public final class g_2 {
    /** The mapper that knows every layout's binding. */
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private g_2() {
    }

    /** The binding of the layout whose root view is given; null when the layout has none. */
    @SuppressWarnings("unchecked")
    public static <T extends binding.DataBindingBase> T b(View root, int layoutId) {
        return (T) a.b(root, layoutId);
    }

    /** Sets the layout as the activity's content and returns its binding. */
    public static <T extends binding.DataBindingBase> T e(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 0) {
            return null;
        }
        return b(content.getChildAt(count - 1), layoutId);
    }
}
