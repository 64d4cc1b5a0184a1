package i1;

import androidx.fragment.app.FragmentManager;

/**
 * A handle on the fragment manager of a screen; manager does the work.
 */
public final class r0_2 {
    public final FragmentManager manager;

    public r0_2(FragmentManager manager) {
        if (manager == null) {
            throw new NullPointerException("manager");
        }
        this.manager = manager;
    }
}
