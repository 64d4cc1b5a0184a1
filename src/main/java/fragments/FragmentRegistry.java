/*
 * Wraps an existing FragmentManager and forwards every overridden call to it unchanged, returning
 * its result; the delegate is the only state held. BackStackRecordBuilder uses the public delegate
 * to begin the transaction it writes into, so transactions, the back stack and lifecycle callbacks
 * all live in the wrapped manager.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** An activity's fragment manager: hands every call on to the manager the activity owns. */
public class FragmentRegistry extends FragmentManager {
    public final FragmentManager delegate;

    public FragmentRegistry(FragmentManager delegate) {
        // A null delegate is rejected at construction, so every forwarded call can rely on having
        // one.
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    @Override
    public androidx.fragment.app.FragmentTransaction beginTransaction() {
        // Transactions come from the delegate, so their commits go into the delegate's queue and
        // back stack.
        return delegate.beginTransaction();
    }

    @Override
    public boolean executePendingTransactions() {
        // Runs the delegate's queued transactions; the result tells whether any ran.
        return delegate.executePendingTransactions();
    }

    @Override
    public androidx.fragment.app.Fragment findFragmentById(int a0) {
        return delegate.findFragmentById(a0);
    }

    @Override
    public androidx.fragment.app.Fragment findFragmentByTag(java.lang.String a0) {
        return delegate.findFragmentByTag(a0);
    }

    /**
     * The pop variants keep the delegate's behaviour: the plain forms queue the pop, while the
     * Immediate forms run it at once and report whether anything was popped. a0 names or
     * identifies the entry, and a1 carries the flags.
     */
    @Override
    public void popBackStack() {
        delegate.popBackStack();
    }

    @Override
    public boolean popBackStackImmediate() {
        return delegate.popBackStackImmediate();
    }

    @Override
    public void popBackStack(java.lang.String a0, int a1) {
        delegate.popBackStack(a0, a1);
    }

    @Override
    public boolean popBackStackImmediate(java.lang.String a0, int a1) {
        return delegate.popBackStackImmediate(a0, a1);
    }

    @Override
    public void popBackStack(int a0, int a1) {
        delegate.popBackStack(a0, a1);
    }

    @Override
    public boolean popBackStackImmediate(int a0, int a1) {
        return delegate.popBackStackImmediate(a0, a1);
    }

    /**
     * The count and the entries are read from the delegate's back stack.
     */
    @Override
    public int getBackStackEntryCount() {
        return delegate.getBackStackEntryCount();
    }

    @Override
    public FragmentManager.BackStackEntry getBackStackEntryAt(int a0) {
        return delegate.getBackStackEntryAt(a0);
    }

    /**
     * Listeners are registered on the delegate, so they fire for back-stack changes made through
     * either object.
     */
    @Override
    public void addOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener a0) {
        delegate.addOnBackStackChangedListener(a0);
    }

    @Override
    public void removeOnBackStackChangedListener(FragmentManager.OnBackStackChangedListener a0) {
        delegate.removeOnBackStackChangedListener(a0);
    }

    /**
     * Storing a fragment reference in a Bundle and reading it back both go through the delegate,
     * which owns the fragments.
     */
    @Override
    public void putFragment(android.os.Bundle a0, java.lang.String a1, androidx.fragment.app.Fragment a2) {
        delegate.putFragment(a0, a1, a2);
    }

    @Override
    public androidx.fragment.app.Fragment getFragment(android.os.Bundle a0, java.lang.String a1) {
        return delegate.getFragment(a0, a1);
    }

    @Override
    public java.util.List<androidx.fragment.app.Fragment> getFragments() {
        return delegate.getFragments();
    }

    @Override
    public Fragment.SavedState saveFragmentInstanceState(androidx.fragment.app.Fragment a0) {
        return delegate.saveFragmentInstanceState(a0);
    }

    @Override
    public boolean isDestroyed() {
        return delegate.isDestroyed();
    }

    /**
     * a1 is the recursive flag, passed on to the delegate as it is.
     */
    @Override
    public void registerFragmentLifecycleCallbacks(FragmentManager.FragmentLifecycleCallbacks a0, boolean a1) {
        delegate.registerFragmentLifecycleCallbacks(a0, a1);
    }

    @Override
    public void unregisterFragmentLifecycleCallbacks(FragmentManager.FragmentLifecycleCallbacks a0) {
        delegate.unregisterFragmentLifecycleCallbacks(a0);
    }

    @Override
    public androidx.fragment.app.Fragment getPrimaryNavigationFragment() {
        return delegate.getPrimaryNavigationFragment();
    }

    @Override
    public void dump(java.lang.String a0, java.io.FileDescriptor a1, java.io.PrintWriter a2, java.lang.String[] a3) {
        delegate.dump(a0, a1, a2, a3);
    }

    /**
     * Reports the delegate's saved-state flag; once it is set, a commit that does not allow state
     * loss fails in the delegate's transaction.
     */
    @Override
    public boolean isStateSaved() {
        return delegate.isStateSaved();
    }
}
