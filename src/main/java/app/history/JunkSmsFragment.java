/*
 * Fragment that shows the junk SMS list. It gets a JunkSmsRepository injected on attach, builds a
 * LicenseViewModel on it when its view is created, and reloads the list each time K runs. D binds
 * the view model into the layout, sets up a vertical RecyclerView with SmsListAdapter, observes
 * the view model's emptyState for the view's lifecycle, and starts in the loading state. K resets
 * to loading and subscribes a fresh load whose results and errors go to handlers built on that
 * view model. Context wrapping, the lazy component holder and the one-time injection guard match
 * HiltFragment.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.license.ActionHandler;

import app.startup.LambdaAdapter;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b7.v0_2;

import com.google.android.gms.internal.measurement.j4_2;
import com.melrovik.tobilaphone.mobile.android.R;

import app.databinding.SmsListBinding;
import app.databinding.SmsListBindingImpl;

import app.di.ServiceCImpl;

import data.JunkSmsRepositoryImpl;

import i1.h1_2;
import i1.w_2;

import app.init.CallbackLambda;

import lists.SmsListEvent;

import m1.b0_2;

import pd.o_2;
import pd.p_2;

import app.logging.m9_2;

import repository.JunkSmsLoadBlock;
import junksms.JunkSmsRepository;

import app.ui.FunctionWrapper;

import app.aries.login.FoundListHandler;
import app.aries.login.LicenseViewModel;

import w0.z_2;

import zd.q0_2;

public class JunkSmsFragment extends w_2 implements zc.b_2 {
    public xc.l_2 contextWrapper;
    public boolean useSuperContext;
    public volatile xc.g_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by A and z, so the repository is fetched only on the first attach.
     */
    public boolean injected = false;
    public SmsListBinding binding;
    public LicenseViewModel viewModel;
    /**
     * Set by the injection block. D throws if it is still null, so the fragment must be attached
     * before its view is created.
     */
    public JunkSmsRepository junkSmsRepository;

    @Override
    public final void A(Context context) {
        super.A(context);
        initializeInjection();
        if (!injected) {
            injected = true;
            // The repository comes from the singleton component reached through d(); both attach
            // paths use the same expression.
            junkSmsRepository = ((ServiceCImpl) (ApplicationComponent) d()).singletonCImpl.getHistoryRepository();
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container) {
        v0_2.k("inflater", inflater);
        DataBinderMapperImpl mapper = w0.g_2.a;
        z_2 view = w0.g_2.b(inflater.inflate(R.layout.history_junk_sms, container, false), R.layout.history_junk_sms);
        v0_2.i("inflate(...)", view);
        binding = (SmsListBinding) view;
        JunkSmsRepository junkSmsRepository = this.junkSmsRepository;
        if (junkSmsRepository == null) {
            v0_2.G("junkSmsRepo");
            throw null;
        }
        // A new view model is built on each view creation, replacing any earlier one held in
        // viewModel.
        LicenseViewModel licenseViewModel = new LicenseViewModel(junkSmsRepository);
        this.viewModel = licenseViewModel;
        SmsListBinding smsListBinding = this.binding;
        if (smsListBinding == null) {
            v0_2.G("binding");
            throw null;
        }
        SmsListBindingImpl bindingImpl = (SmsListBindingImpl) smsListBinding;
        bindingImpl.smsListState = licenseViewModel;
        // Assigning smsListState alone does not update the views. Dirty bit 4 is raised under the
        // binding's lock, and the two calls below act on it.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4;
        }
        bindingImpl.c(23);
        bindingImpl.n();
        z_2 dataBindingBase = this.binding;
        if (dataBindingBase == null) {
            v0_2.G("binding");
            throw null;
        }
        if (dataBindingBase == null) {
            v0_2.G("binding");
            throw null;
        }
        dataBindingBase.o(this);
        SmsListBinding smsListBinding2 = this.binding;
        if (smsListBinding2 == null) {
            v0_2.G("binding");
            throw null;
        }
        RecyclerView recyclerView = smsListBinding2.smsRecyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each view creation gets a fresh SmsListAdapter, whose items list starts as an empty
        // ArrayList.
        recyclerView.setAdapter(new SmsListAdapter(this, recyclerView));
        LicenseViewModel licenseViewModel2 = this.viewModel;
        if (licenseViewModel2 == null) {
            v0_2.G("viewModelJunk");
            throw null;
        }
        b0_2 emptyState = licenseViewModel2.emptyState;
        // The view lifecycle owner exists only between view creation and destruction, so the
        // emptyState observer is tied to this view, not to the fragment.
        h1_2 viewLifecycleOwner = this.l0_3;
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        CallbackLambda callback = new CallbackLambda(8, this);
        emptyState.e(viewLifecycleOwner, new FunctionWrapper(2, callback));
        SmsListBinding smsListBinding3 = this.binding;
        if (smsListBinding3 == null) {
            v0_2.G("binding");
            throw null;
        }
        // Starts in the loading state: progress is visible and the empty text and list are hidden
        // until a load result changes them.
        smsListBinding3.loadingView.setVisibility(View.VISIBLE);
        SmsListBinding smsListBinding4 = this.binding;
        if (smsListBinding4 == null) {
            v0_2.G("binding");
            throw null;
        }
        smsListBinding4.emptyText.setVisibility(View.GONE);
        SmsListBinding smsListBinding5 = this.binding;
        if (smsListBinding5 == null) {
            v0_2.G("binding");
            throw null;
        }
        smsListBinding5.smsRecyclerView.setVisibility(View.GONE);
        z_2 dataBindingBase2 = this.binding;
        if (dataBindingBase2 == null) {
            v0_2.G("binding");
            throw null;
        }
        return dataBindingBase2.z;
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(new xc.l_2(inflater, this));
    }

    /**
     * Each call first puts the views back into the loading state and then starts a new load, so an
     * old list stays hidden while data is fetched again.
     */
    @Override
    public final void K() {
        Z = true;
        SmsListBinding smsListBinding = this.binding;
        if (smsListBinding == null) {
            v0_2.G("binding");
            throw null;
        }
        smsListBinding.loadingView.setVisibility(View.VISIBLE);
        SmsListBinding smsListBinding2 = this.binding;
        if (smsListBinding2 == null) {
            v0_2.G("binding");
            throw null;
        }
        smsListBinding2.emptyText.setVisibility(View.GONE);
        SmsListBinding smsListBinding3 = this.binding;
        if (smsListBinding3 == null) {
            v0_2.G("binding");
            throw null;
        }
        smsListBinding3.smsRecyclerView.setVisibility(View.GONE);
        LicenseViewModel licenseViewModel = this.viewModel;
        if (licenseViewModel == null) {
            v0_2.G("viewModelJunk");
            throw null;
        }
        // This cast ties the view model to JunkSmsRepositoryImpl; any other JunkSmsRepository
        // implementation fails here with ClassCastException.
        JunkSmsRepositoryImpl repository = (JunkSmsRepositoryImpl) licenseViewModel.repository;
        repository.getClass();
        // The load block becomes a source, which is wrapped and then mapped through
        // FoundListHandler mode 0 before subscription.
        pd.d_2 source = pf.f_2.a(new JunkSmsLoadBlock(repository, null));
        q0_2 single = new q0_2(source);
        FoundListHandler mapHandler = new FoundListHandler(licenseViewModel, 0);
        LambdaAdapter mapper = new LambdaAdapter(9, mapHandler);
        // Upstream work is subscribed on ie.e_2.b, and results are observed on the scheduler
        // returned by qd.c_2.a().
        ce.e_2 subscribed = new ce.c_2(single, mapper, 0).d(ie.e_2.b);
        o_2 scheduler = qd.c_2.a();
        p_2 observed = new ce.e_2(subscribed, scheduler, 0);
        FoundListHandler resultHandler = new FoundListHandler(licenseViewModel, 1);
        LambdaAdapter onSuccess = new LambdaAdapter(10, resultHandler);
        ActionHandler errorHandler = ActionHandler.ACTION_13;
        LambdaAdapter onError = new LambdaAdapter(11, errorHandler);
        // Success goes to FoundListHandler mode 1 on the same view model, and errors go to
        // ActionHandler.ACTION_13.
        observed.b(new xd.c_2(onSuccess, 0, onError));
    }

    /**
     * M and N hand this fragment to the same ig.e_2.b() instance, through i and k respectively, so
     * the two must stay paired.
     */
    @Override
    public final void M() {
        ig.e_2.b().i(this);
        Z = true;
    }

    @Override
    public final void N() {
        ig.e_2.b().k(this);
        Z = true;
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

    /**
     * Returns null when super.n() is null and useSuperContext is false. Otherwise it makes sure
     * the wrapper exists and returns it.
     */
    @Override
    public final Context n() {
        xc.l_2 contextWrapper = null;
        if (super.n() != null || useSuperContext) {
            initializeInjection();
            contextWrapper = this.contextWrapper;
        }
        return contextWrapper;
    }

    @ig.k_2
    public final void onEvent(SmsListEvent event) {
        v0_2.k("event", event);
        throw null;
    }

    @Override
    public final void z(Activity activity) {
        Z = true;
        xc.l_2 contextWrapper = this.contextWrapper;
        // Passes on first attach, or when the wrapped context resolves to the same activity. A
        // later attach with a different activity fails with the given message.
        m9_2.c(contextWrapper == null || xc.g_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeInjection();
        if (!injected) {
            injected = true;
            junkSmsRepository = ((ServiceCImpl) (ApplicationComponent) d()).singletonCImpl.getHistoryRepository();
        }
    }
}
