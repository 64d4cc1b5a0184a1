/*
 * Shows the phone's call history in a RecyclerView, with three buttons that switch the list
 * between call-direction filters. Both onAttach overloads first build a lazily created component
 * and a wrapping context, then inject the fields that onCreateView passes into a
 * NumberListViewModel, so injection must finish before the view exists. onResume either starts a
 * full load or re-maps the numbers cached in the view model. setFilter and loadHistory each run
 * work off the main thread and share one published run between state callbacks and the adapter.
 * Every subscription is kept in one container that is disposed in onDestroyView, and EventBus
 * registration spans onStart to onStop.
 */
package com.melrovik.tobilaphone.mobile.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import base.BaseFragment;

import bindings.DataBindings;

import app.blacklist.BlacklistManager;

import callbacks.CallbackSet;

import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.firebase.messaging.a0_2;
import com.melrovik.tobilaphone.mobile.android.R;

import components.ComponentSource;

import app.holder.AppHolder;

import counters.CountConsumer;

import app.databinding.BlockHistoryBinding;
import app.databinding.RecyclerButtonsBinding;

import app.di.ServiceCImpl;
import app.di.SingletonCImpl;

import dispatch.Dispatcher;

import app.disposable.DisposableContainer;

import b7.x0_2;

import eventbus.EventBus;
import eventbus.Subscribe;

import app.events.StoreTask;

import expandable.ExpandableAdapter;

import history.HistoryComponent;
import app.history.HistoryConsumer;
import app.history.TabClickListener;
import app.history.ViewModelHolder;
import app.history.VisibilityAction;

import xc.l_2;
import injection.ComponentManager;

import items.AbstractItem;
import items.FlexibleItem;
import items.HeaderItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lists.TourEvent;
import app.ui.lists.TourPageViewHolder;

import app.analytics.EventLogger;

import app.number.CallType;

import observers.ResultCallbacks;

import reactive.Subscribable;

import scheduling.IoScheduler;

import sources.SourcePair;

import app.store.BillingCallLogger;

import stream.ConnectSource;
import stream.Flow;
import stream.ListSource;
import stream.Producer;
import stream.ReferenceSource;
import stream.SafeObserver;
import stream.TaskSource;

import app.logging.Checks;
import app.logging.CoroutineUtils;
import app.logging.ErrorHandlerHolder;

import app.melrovik.tasks.DispatchingCallback;

import schedulers.Schedulers;

import app.blocklist.CallDirectionFilter;
import app.blocklist.DetailMapper;
import app.blocklist.NumberListViewModel;

/**
 * Lists the call history, filtered by the three tabs.
 */
public class TPHistoryFragment extends BaseFragment implements ComponentSource {

    public static final int NO_FLAGS = 0;

    /**
     * Holds the subscriptions made by setFilter, loadHistory and onResume, so onDestroyView can
     * release all of them in one call.
     */
    public final DisposableContainer disposables = new DisposableContainer();

    /**
     * Set in onCreateView; setFilter, loadHistory, onResume and onStop all read
     * binding.historyList, so they must run after the view is created.
     */
    public RecyclerButtonsBinding binding;
    /**
     * These six fields are filled by inject() from the singleton component and are null until
     * onAttach has run; onCreateView passes them in this order to the view model, whatever their
     * names suggest.
     */
    public BillingCallLogger repository;
    public t4_2 settings;
    public BlacklistManager eventLogger;
    public AppHolder network;
    public Dispatcher dispatcher;
    public EventLogger schedulers;

    /**
     * Created in onCreateView; its filter field remembers the last applied filter, and its numbers
     * list is what onResume re-maps when the adapter already has rows.
     */
    public NumberListViewModel viewModel;

    /**
     * Assigned only in loadHistory; setFilter, onCreateView and onResume declare locals with the
     * same name that hide this field.
     */
    public TourPageViewHolder adapter;

    public TPHistoryFragment() {
        super();
    }

    /**
     * Clears the list, sets the view model's three flags by the filter's ordinal, then runs a
     * DispatchingCallback task off the main thread whose results reach the adapter through a
     * HistoryConsumer.
     */
    public final void setFilter(CallDirectionFilter filter) {
        // don't reload if filter state not changed
        if (viewModel.filter == filter) {
            // Filter values are enum constants, so identity comparison is enough; tapping the tab
            // already shown returns here without clearing or reloading.
            return;
        }

        final TourPageViewHolder adapter = (TourPageViewHolder) binding.historyList.getAdapter();
        // Collapse every expanded group before the list is reloaded.
        List items = adapter.currentItems;
        // Walking from the end keeps the indices still to be visited valid if a collapse removes
        // child rows that follow its group.
        for (int i = items.size() - 1; i >= 0; i--) {
            FlexibleItem item = (FlexibleItem) items.get(i);
            if (ExpandableAdapter.isExpandable(item)) {
                adapter.collapse(i, true);
            }
        }
        adapter.clear();


        // Stored before the switch and before the task is built, so the next setFilter call
        // compares against this value.
        viewModel.filter = filter;
        // Exactly one flag becomes true: ordinal 0 sets allowed, 1 sets loading, 2 sets error; any
        // other ordinal leaves all three flags as they were.
        switch (filter.ordinal()) {
            case 1:
                viewModel.allowed.set(false);
                viewModel.loading.set(true);
                viewModel.error.set(false);
                break;
            case 0:
                viewModel.allowed.set(true);
                viewModel.loading.set(false);
                viewModel.error.set(false);
                break;

            case 2:
                viewModel.allowed.set(false);
                viewModel.loading.set(false);
                viewModel.error.set(true);
                break;

        }
        DispatchingCallback task = new DispatchingCallback(viewModel, 17, filter);
        int sourceBufferSize = Subscribable.bufferSize;
        // The task runs on IoScheduler.scheduler and its results are observed on the main
        // scheduler.
        Flow flow = new Producer(task)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(Schedulers.main());

        // Publish the source so the state callbacks and the adapter share one subscription.
        int bufferSize = Subscribable.bufferSize;
        Checks.checkPositive(bufferSize, "bufferSize");
        AtomicReference reference = new AtomicReference<>();
        // Nothing is emitted until connect() at the end of this method, so both subscribers
        // attached below receive the same items from a single run of the task.
        ConnectSource connectable = new ConnectSource(new ReferenceSource(reference, bufferSize), flow, reference,
                bufferSize);
        // The two VisibilityAction instances are told apart by their second argument: 1 and 2
        // here, 3 and 4 in loadHistory.
        CallbackSet stateCallbacks = new CallbackSet(
                new VisibilityAction(this, 1),
                new CountConsumer(21),
                new VisibilityAction(this, 2)
        );
        // A NullPointerException from subscribe is rethrown unchanged; any other throwable is
        // first passed to x0_2.y and then rethrown wrapped in a NullPointerException with the
        // original as its cause.
        try {
            connectable.subscribe(new SafeObserver(stateCallbacks, 0L));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            x0_2.y(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
        disposables.add(stateCallbacks);
        // The second slot receives errors; here it is the shared handler, while loadHistory and
        // onResume put a CountConsumer there.
        ResultCallbacks resultCallbacks = new ResultCallbacks(
                new HistoryConsumer(adapter, 1),
                ErrorHandlerHolder.errorHandler,
                ErrorHandlerHolder.emptyAction
        );
        connectable.subscribe(resultCallbacks);
        disposables.add(resultCallbacks);
        // Connecting must come after both subscribe calls; a subscriber added after connect would
        // miss items already emitted.
        connectable.connect();
    }

    /**
     * Shows only the progress view, empties the adapter and the view model's numbers, then queries
     * the call log on the IO scheduler, maps each result through DetailMapper and hands it to the
     * adapter on the main thread.
     */
    public final void loadHistory() {
        binding.historyList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.VISIBLE);

        // Unlike the other methods, this one stores the adapter in the field rather than a local.
        adapter = (TourPageViewHolder) binding.historyList.getAdapter();
        adapter.clear();

        HashMap map = new HashMap<>();
        // Emptied before the query so that rows from an earlier load are not mixed into the cached
        // list that onResume later re-maps.
        viewModel.numbers.clear();
        CallType callType = CallType.INCOMING;
        BillingCallLogger callLogger = viewModel.dispatcher;
        Subscribable calls = callLogger.queryCallLog(null, null);
        ArrayList list = new ArrayList<>();
        StoreTask callback = new StoreTask(9, callLogger, calls, list);
        int sourceBufferSize = Subscribable.bufferSize;
        Producer producer = new Producer(callback);
        TaskSource taskSource = new TaskSource(producer, new a0_2(23, viewModel), 1);
        // A fresh map is created for each load, so whatever the mapper keeps in it lasts for one
        // load only.
        DetailMapper mapper = new DetailMapper(viewModel, map, 1);
        Checks.checkPositive(2, "prefetch");
        Flow flow = new SourcePair(taskSource, mapper)
                .subscribeOn(IoScheduler.scheduler)
                .observeOn(Schedulers.main());

        // Publish the source so the state callbacks and the adapter share one subscription.
        int bufferSize = Subscribable.bufferSize;
        Checks.checkPositive(bufferSize, "bufferSize");
        AtomicReference reference = new AtomicReference<>();
        ConnectSource connectable = new ConnectSource(new ReferenceSource(reference, bufferSize), flow, reference,
                bufferSize);
        CallbackSet stateCallbacks = new CallbackSet(
                new VisibilityAction(this, 3),
                new CountConsumer(22),
                new VisibilityAction(this, 4)
        );
        try {
            connectable.subscribe(new SafeObserver(stateCallbacks, 0L));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            x0_2.y(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
        disposables.add(stateCallbacks);
        // The same publish-then-connect setup as setFilter, with HistoryConsumer mode 2 and
        // CountConsumer(23) taking errors.
        ResultCallbacks resultCallbacks = new ResultCallbacks(
                new HistoryConsumer(adapter, 2),
                new CountConsumer(23),
                ErrorHandlerHolder.emptyAction
        );
        connectable.subscribe(resultCallbacks);
        disposables.add(resultCallbacks);
        connectable.connect();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        DataBinderMapperImpl mapper = DataBindings.mapper;
        binding = (RecyclerButtonsBinding) DataBindings.bind(inflater.inflate(R.layout.history, container, false),
                R.layout.history);

        // Built from the injected fields, which is why inject() must have run in onAttach before
        // this point.
        viewModel =
                new NumberListViewModel(requireActivity(),
                        repository,
                        settings,
                        eventLogger,
                        network,
                        dispatcher,
                        schedulers);
        BlockHistoryBinding bindingImpl = (BlockHistoryBinding) binding;
        // Attaches the view model to the binding: register it for change tracking, set the
        // variable, mark dirty bit 2, notify property 20, then request a rebind so the layout
        // picks it up.
        bindingImpl.updateRegistration(1, viewModel);
        bindingImpl.viewModel = viewModel;
        // dirtyFlags is guarded by the binding's own monitor, so it is updated inside a block
        // synchronized on the binding.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyPropertyChanged(20);
        bindingImpl.requestRebind();

        // Each listener gets this fragment and a tab index of 0, 1 or 2.
        binding.buttonOne.setOnClickListener(new TabClickListener(this, 0));
        binding.buttonTwo.setOnClickListener(new TabClickListener(this, 1));
        binding.buttonThree.setOnClickListener(new TabClickListener(this, 2));

        final TourPageViewHolder adapter = new TourPageViewHolder();
        // Expand expandable items and note whether a visible header is present.
        int position = 0;
        // After an expandable item, position advances by whatever expand returns instead of by
        // one; for example, if a group at 0 returns 3, the next item checked is at 3.
        while (position < adapter.getItemCount()) {
            FlexibleItem item = adapter.getItem(position);
            if (!adapter.headersShown && item instanceof HeaderItem && !((AbstractItem) item).hidden) {
                adapter.headersShown = true;
            }
            if (ExpandableAdapter.isExpandable(item)) {
                position += adapter.expand(position, true);
                continue;
            }
            position++;
        }
        adapter.animateOnScroll = true;
        adapter.animateOnReverseScroll = true;
        adapter.entryAnimationOnly = false;
        adapter.animateChanges = true;
        adapter.animateFirstLoad = true;
        // Rows animate on scroll in both directions, on changes and on first load, easing out over
        // 300 ms.
        adapter.animationInterpolator = new DecelerateInterpolator();
        adapter.animationDuration = 300L;
        adapter.addListener(new ViewModelHolder(adapter));

        final RecyclerView recycler = binding.historyList;
        // The result is discarded; the call throws IllegalStateException if the fragment is not
        // attached to a context.
        requireContext();
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(adapter);

        m_2 dividerItemDecoration = new m_2(requireContext());
        recycler.addItemDecoration(dividerItemDecoration);
        // The list starts hidden behind the progress view until the first load finishes.
        binding.historyList.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        binding.progressView.setVisibility(View.VISIBLE);

        // One "History" event is logged each time the view is created.
        Analytics analyticsTracker = Analytics.getInstance();
        var event = new AnalyticsEvent(0);
        event.setName("History");
        analyticsTracker.logEvent(event);

        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        called = true;
        // Releases every subscription this view started, including any load still in progress.
        disposables.dispose();
    }

    /**
     * Created on first use by generatedComponent; volatile so the unlocked first null check sees a
     * fully constructed manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Built once by injectIfNeeded from the base context and returned by getContext in place of
     * that context.
     */
    public l_2 componentContext;
    public boolean isGeneratedContext;
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The context is wrapped before inject() asks for the component.
        injectIfNeeded();
        inject();
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base fragment has no context and isGeneratedContext is false;
        // otherwise it makes sure the wrapping context exists and returns it.
        if (super.getContext() == null && !isGeneratedContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    @Override
    public final void onAttachActivity(Activity activity) {
        called = true;
        l_2 componentContext = this.componentContext;
        // The first attach passes because componentContext is still null; a later attach must
        // resolve to the same activity or this check fails.
        CoroutineUtils.checkState(
                componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater receive the wrapping context instead of
        // the plain one.
        return inflater.cloneInContext(
                new l_2(inflater, this));
    }

    /**
     * Runs its body only while componentContext is null, so later calls keep the first context
     * even if the base context has since changed.
     */
    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = new l_2(super.getContext(), this);
            isGeneratedContext = j4_2.k(super.getContext());
        }
    }

    /**
     * The injected flag makes this run once per instance even though both onAttach overloads call
     * it; prepare() is called before any getter.
     */
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component returned must be a ServiceCImpl, otherwise this cast throws
            // ClassCastException.
            SingletonCImpl singletonCImpl = ((ServiceCImpl) (HistoryComponent) generatedComponent()).singletonCImpl;
            singletonCImpl.prepare();
            repository = singletonCImpl.getAdapterStore();
            settings = singletonCImpl.getAdapter();
            eventLogger = singletonCImpl.getCallLogRepository();
            network = singletonCImpl.getMyListRepository();
            dispatcher = singletonCImpl.getNewsRepository();
            // The only field here built directly rather than taken from the component.
            schedulers = new EventLogger(2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        called = true;
        final TourPageViewHolder adapter = (TourPageViewHolder) this.binding.historyList.getAdapter();
        // An empty adapter means no load has put rows in yet, so a full load runs; otherwise the
        // cached numbers are mapped again with mode 0.
        if (adapter.getItemCount() == 0) {
            loadHistory();
        } else {
            HashMap map = new HashMap<>();
            ArrayList items = viewModel.numbers;
            int sourceBufferSize = Subscribable.bufferSize;
            // A null cached list fails here with a NullPointerException before any scheduler work
            // starts.
            if (items == null) {
                throw new NullPointerException("source is null");
            }
            ListSource source = new ListSource(items, 0);
            DetailMapper mapper = new DetailMapper(viewModel, map, 0);
            Checks.checkPositive(2, "prefetch");
            // A single subscriber, so this source is not published and no state callbacks change
            // the progress or empty views.
            Subscribable flow = new SourcePair(source, mapper)
                    .subscribeOn(IoScheduler.scheduler)
                    .observeOn(Schedulers.main());
            ResultCallbacks resultCallbacks = new ResultCallbacks(
                    new HistoryConsumer(adapter, 0),
                    new CountConsumer(20),
                    ErrorHandlerHolder.emptyAction
            );
            flow.subscribe(resultCallbacks);
            disposables.add(resultCallbacks);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so this fragment receives bus events only
        // while it is started.
        EventBus.getDefault().register(this);
        called = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        final ExpandableAdapter adapter = (TourPageViewHolder) this.binding.historyList.getAdapter();
        // Collapse every expanded group when the fragment stops.
        List items = adapter.currentItems;
        // Same backwards collapse as in setFilter, so when the fragment starts again, every group
        // is shown collapsed.
        for (int i = items.size() - 1; i >= 0; i--) {
            FlexibleItem item = (FlexibleItem) items.get(i);
            if (ExpandableAdapter.isExpandable(item)) {
                adapter.collapse(i, true);
            }
        }

        called = true;
    }

    @Subscribe
    public void onEvent(TourEvent event) {
        throw null;
    }

}
