/*
 * Shows a data-bound list screen whose RegistrationState view model draws on a repository looked
 * up once from the component returned by d(). The repository must be fetched in A or z before D
 * builds the view model from it. D must run before K, which reloads the view model's results by
 * clearing them and subscribing to a chain started from a LoadBlockedNumbersJob. The trash menu
 * item toggles the list adapter's check mode. The component manager and the context wrapper are
 * each created lazily and then reused.
 */
package com.melrovik.tobilaphone.mobile.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import analytics.Analytics;
import analytics.ScreenEvent;

import app.databinding.FabListScreenBinding;
import app.databinding.ListScreenBinding;

import app.blocking.LoadBlockedNumbersJob;

import app.blocklist.ContactEntryMapper;
import app.blocklist.RegistrationState;

import com.google.android.gms.internal.measurement.j4_2;
import com.melrovik.tobilaphone.mobile.android.R;

import app.di.ServiceCImpl;

import entrypoints.GeneratedEntryPoint;

import g9.a_2;

import app.holder.AppHolder;

import i1.w_2;

import ie.e_2;

import app.license.ActionHandler;
import app.license.ListenerAdapter;

import app.ui.lists.ActionListAdapter;

import pd.d_2;

import pf.f_2;

import app.logging.m9_2;
import app.logging.o9_2;

import xc.g_2;
import xc.l_2;

import zc.b_2;

import zd.r;

public class MyListFragment extends w_2 implements b_2 {
    public ListScreenBinding binding;
    public l_2 componentContext;
    /**
     * Monitor for the double-checked creation of componentManager in d().
     */
    public final Object componentLock = new Object();
    /**
     * Set from j4_2.k when the wrapper is made. While it is false, n() returns null once super.n()
     * is null.
     */
    public boolean disableRecreate;
    /**
     * Marked volatile so the unlocked first check in d() sees a fully built instance published by
     * another thread.
     */
    public volatile g_2 componentManager;
    /**
     * Guards the repository lookup, so A and z together fetch it only once.
     */
    public boolean injected;
    public RegistrationState presenter;
    public AppHolder repository;

    public MyListFragment() {
        this.injected = false;
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        injectIfNeeded();
        // A later call skips the lookup and keeps the first repository. The cast throws
        // ClassCastException unless d() returns a ServiceCImpl.
        if (!this.injected) {
            this.injected = true;
            this.repository = ((ServiceCImpl) ((GeneratedEntryPoint) d()))
                    .singletonCImpl
                    .getMyListRepository();
        }
    }

    @Override
    public final void C(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mylist_navigationbar_delete, menu);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup viewGroup) {
        DataBinderMapperImpl dataBinderMapperImpl = w0.g_2.a;
        this.binding =
                (ListScreenBinding) w0.g_2.b(
                        inflater.inflate(R.layout.my_list, viewGroup, false), R.layout.my_list);

        if (!X) {
            X = true;
            if (u() && !v()) {
                O.z.invalidateOptionsMenu();
            }
        }

        // this.repository must already be set here. The new view model is kept in presenter so
        // that K can reload it.
        RegistrationState blockListViewModel = new RegistrationState(this, this.repository);
        this.presenter = blockListViewModel;
        // Hand the view model to the binding, mark it dirty and rebind
        FabListScreenBinding bindingImpl = (FabListScreenBinding) this.binding;
        bindingImpl.viewModel = blockListViewModel;
        // The dirty bit is set while holding the binding's own monitor, before the two calls that
        // follow.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.c(20);
        bindingImpl.n();

        Analytics analytics = Analytics.getInstance();
        ScreenEvent screenEvent = new ScreenEvent(0);
        screenEvent.setName("My List");
        analytics.track(screenEvent);

        return this.binding.z;
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater original = super.H(savedInstanceState);
        // The clone's context is an l_2 built from the original inflater and this fragment.
        return original.cloneInContext(new l_2(original, this));
    }

    @Override
    public final boolean I(final MenuItem menuItem) {
        // Only the trash item is handled, and every path returns false, the handled one included.
        if (menuItem.getItemId() != R.id.trash_box) {
            return false;
        }

        ActionListAdapter listAdapter =
                (ActionListAdapter)
                        ((ListScreenBinding) this.binding).listView.getAdapter();
        // Example: with check mode off, one tap turns it on and a second tap turns it off. Each
        // time, the selected position resets to -1 and the list is redrawn.
        listAdapter.showChecked = !listAdapter.showChecked;
        listAdapter.selection.selectedPosition = -1;
        listAdapter.notifyDataSetChanged();

        return false;
    }

    @Override
    public final void J() {
        Z = true;

        ActionListAdapter listAdapter =
                (ActionListAdapter)
                        ((ListScreenBinding) this.binding).listView.getAdapter();

        // The list may have no adapter yet, so the reset is skipped rather than failing on null.
        if (listAdapter == null) {
            return;
        }

        listAdapter.showChecked = false;
        listAdapter.selection.selectedPosition = -1;
    }

    @Override
    public final void K() {
        Z = true;
        a_2.p(38);

        RegistrationState viewModel = this.presenter;
        // Clearing first means a reload does not keep entries from an earlier load. presenter is
        // used without a check, so D must have run.
        viewModel.results.clear();
        d_2 registrationStateSubscribable =
                f_2.a(new LoadBlockedNumbersJob(viewModel.repository, null));
        ContactEntryMapper contactEntryMapper = new ContactEntryMapper(viewModel, 0);
        d_2 upstream =
                new r(
                        registrationStateSubscribable,
                        new ListenerAdapter(
                                25,
                                contactEntryMapper),
                        1)
                        .g(e_2.b)
                        .d(qd.c_2.a());
        // The second mapper over the same view model goes, together with ACTION_7, into the fe.c_2
        // passed to e. The first mapper was placed earlier in the chain.
        ContactEntryMapper contactEntryMapper2 = new ContactEntryMapper(viewModel, 1);
        upstream.e(
                new fe.c_2(
                        new ListenerAdapter(
                                26,
                                contactEntryMapper2),
                        new ListenerAdapter(
                                27,
                                ActionHandler.ACTION_7),
                        o9_2.b));
    }

    @Override
    public final Object d() {
        // Double-checked locking: only the first caller to take the lock while the field is null
        // builds the manager, and every later call reuses it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override
    public final Context n() {
        // Returns null when super.n() is null and recreation is not disabled. Otherwise it makes
        // sure the wrapper exists and returns it.
        if (super.n() == null && !this.disableRecreate) {
            return null;
        }

        injectIfNeeded();
        return this.componentContext;
    }

    @Override
    public final void z(Activity activity) {
        Z = true;
        l_2 fragmentContextWrapper = this.componentContext;
        // The condition holds only when no wrapper exists yet or the existing one belongs to this
        // same activity.
        m9_2.c(fragmentContextWrapper == null || g_2.b(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            this.repository = ((ServiceCImpl) ((GeneratedEntryPoint) d()))
                    .singletonCImpl
                    .getMyListRepository();
        }
    }

    public final void injectIfNeeded() {
        // The body runs once. Later calls keep the first wrapper and the disableRecreate value
        // computed alongside it.
        if (this.componentContext == null) {
            Context context = super.n();
            this.componentContext = new l_2(context, this);
            this.disableRecreate = j4_2.k(super.n());
        }
    }
}
