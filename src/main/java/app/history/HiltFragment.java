/*
 * Base class for HistoryTabsFragment. It wraps the fragment's context once, builds its component
 * holder lazily and runs a one-time injection step on attach. Both attach overrides, A(Context)
 * and z(Activity), call initializeInjection and then the same guarded block. Whichever runs first
 * does the work, and the injected flag stops the second. The wrapper is made from super.n() on
 * first need and is returned by n(). d() creates the component holder under componentLock and
 * returns what that holder yields.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.gms.internal.measurement.j4_2;

import i1.w_2;

import app.logging.m9_2;

public abstract class HiltFragment extends w_2 implements zc.b_2 {
    public xc.l_2 contextWrapper;
    public boolean useSuperContext;
    /**
     * volatile so that the unlocked first check in d() sees a fully built holder made by another
     * thread.
     */
    public volatile xc.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void A(Context context) {
        super.A(context);
        initializeInjection();
        if (!injected) {
            injected = true;
            AgreementDataUsageHelper injector = (AgreementDataUsageHelper) d();
            // This cast requires every subclass to be a HistoryTabsFragment; any other subclass
            // fails here with ClassCastException.
            HistoryTabsFragment fragment = (HistoryTabsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(new xc.l_2(inflater, this));
    }

    public final void initializeInjection() {
        if (contextWrapper == null) {
            Context context = super.n();
            contextWrapper = new xc.l_2(context, this);
            useSuperContext = j4_2.k(super.n());
        }
    }

    @Override
    public final Object d() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new xc.g_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final Context n() {
        if (super.n() == null && !useSuperContext) {
            return null;
        }
        initializeInjection();
        return contextWrapper;
    }

    @Override
    public final void z(Activity activity) {
        Z = true;
        xc.l_2 contextWrapper = this.contextWrapper;
        m9_2.c(contextWrapper == null || xc.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeInjection();
        if (!injected) {
            injected = true;
            AgreementDataUsageHelper injector = (AgreementDataUsageHelper) d();
            HistoryTabsFragment fragment = (HistoryTabsFragment) this;
            injector.getClass();
        }
    }
}
