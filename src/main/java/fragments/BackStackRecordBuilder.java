package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * A transaction on an activity's fragment manager. Operations given through doAddOp and the
 * commits go to a transaction the manager itself began.
 */
public class BackStackRecordBuilder extends FragmentTransaction {
    public static final int OP_ADD = 1;
    public static final int OP_REPLACE = 2;

    public final FragmentRegistry manager;
    public final FragmentTransaction delegate;

    public BackStackRecordBuilder(FragmentRegistry manager) {
        this.manager = manager;
        this.delegate = manager.delegate.beginTransaction();
    }

    /** Adds (opcmd 1) or replaces (opcmd 2) the fragment in the container. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        switch (opcmd) {
            case OP_ADD:
                delegate.add(containerViewId, fragment, tag);
                return;
            case OP_REPLACE:
                delegate.replace(containerViewId, fragment, tag);
                return;
            default:
                throw new IllegalArgumentException("Unknown op " + opcmd);
        }
    }

    /** Commits; with allowStateLoss the commit may happen after the state was saved. */
    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? delegate.commitAllowingStateLoss() : delegate.commit();
    }

    @Override
    public int commit() {
        return delegate.commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return delegate.commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        delegate.commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        delegate.commitNowAllowingStateLoss();
    }
}
