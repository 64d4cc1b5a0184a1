package base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. Subclasses build their view in onCreateView(inflater, container)
 * and hear of their activity in onAttachActivity. called is set by lifecycle overrides; it is not
 * the flag Fragment checks, so overrides of the platform callbacks still call up to them.
 */
public class BaseFragment extends Fragment {
    public boolean called;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The fragment was attached to this activity. */
    public void onAttachActivity(Activity activity) {
        called = true;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttachActivity(activity);
    }
}
