/*
 * Outgoing-call redirection hook with lazily injected dependencies. onCreate runs initialize,
 * which pulls settings, status and repositories from the singleton component. onPlaceCall either
 * places the call unmodified when the app is not ready, or looks up the dialed number on the IO
 * scheduler. In the second case the outcome goes to one RedirectionCallback on the success side
 * and another on the failure side. Pending lookups are kept in disposables, which are disposed in
 * onDestroy.
 */
package com.melrovik.tobilaphone.mobile.android.phone;

import android.net.Uri;
import android.telecom.CallRedirectionService;
import android.telecom.PhoneAccountHandle;

import checks.NullChecks;

import notification.AppEventsManager;
import notifier.CallNotifier;

import app.holder.AppHolder;

import components.GeneratedComponent;
import callhandling.RedirectionCallback;

import app.blacklist.BlacklistManager;

import app.di.ViewModelCImpl;
import app.di.SingletonCImpl;

import async.AsyncValue;
import async.SingleFactory;

import app.disposable.DisposableContainer;

import app.callhistory.Builder;

import components.ComponentManager;

import settings.PreferenceStore;

import injection.ComponentHolder;

import app.number.PhoneNumber;
import app.number.PhoneEntry;

import app.helper.AppHelper;

import app.license.ListenerAdapter;

import observers.ConsumerCallback;

import calls.RedirectionCallable;

import app.schedulers.IoScheduler;

import status.AppStatus;

public final class MyCallRedirectionService extends CallRedirectionService implements ComponentHolder {

    public static final int FLAGS = 0;
    public volatile ComponentManager component;
    public final Object lock;
    public boolean initialized;

    public MyCallRedirectionService() {
        this.lock = new Object();
        this.initialized = false;
        this.disposables = new DisposableContainer(0);
        AppEventsManager appEventsManager = AppEventsManager.INSTANCE;
        this.callNotifier = new CallNotifier();
    }

    public final void initialize() {
        // The initialized flag makes the injection run only once even if initialize is called
        // again, while super.onCreate still runs on every call.
        if (!this.initialized) {
            this.initialized = true;
            SingletonCImpl singletonCImpl = ((ViewModelCImpl) (GeneratedComponent) component()).singletonCImpl;
            this.callSettings = SingletonCImpl.createContextHelper(singletonCImpl);
            this.appStatus = singletonCImpl.appStatus();
            this.holder = singletonCImpl.getMyListRepository();
            this.blacklistManager = singletonCImpl.getCallLogRepository();
            this.callLogRepository = singletonCImpl.getSmsRepository();
        }
        super.onCreate();
    }

    @Override
    public final Object component() {
        // Double-checked locking on the volatile field creates a single ComponentManager even when
        // threads race here. Once it exists, the unlocked first read skips the lock.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.component();
    }

    @Override
    public final void onCreate() {
        initialize();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.disposables.dispose();
    }

    public final CallNotifier callNotifier;
    public AppStatus appStatus;
    public final DisposableContainer disposables;
    public Builder callLogRepository;
    public BlacklistManager blacklistManager;
    public AppHolder holder;
    public PreferenceStore callSettings;

    @Override
    public final void onPlaceCall(Uri handle, PhoneAccountHandle initialPhoneAccount, boolean allowInteractiveResponse) {
        NullChecks.checkParameter("handle", handle);
        NullChecks.checkParameter("initialPhoneAccount", initialPhoneAccount);
        // When AppHelper reports not ready, the call proceeds unchanged and no lookup or
        // subscription starts.
        if (!AppHelper.isReady()) {
            placeCallUnmodified();
            return;
        }
        // The dialed number is the URI's scheme-specific part, so tel:0312345678 yields
        // 0312345678.
        PhoneEntry phoneEntry = new PhoneEntry(new PhoneNumber(handle.getSchemeSpecificPart().toString()));
        AsyncValue result = SingleFactory.fromCallable(new RedirectionCallable(this, phoneEntry)).orElse(phoneEntry).subscribeOn(IoScheduler.IO);
        ConsumerCallback callback = new ConsumerCallback(new ListenerAdapter(17, new RedirectionCallback(this, 0)), 0, new ListenerAdapter(18, new RedirectionCallback(this, 1)));
        result.subscribe(callback);
        // Keeping the callback in disposables lets onDestroy dispose of a lookup that is still
        // pending when the service is torn down.
        this.disposables.add(callback);
    }
}
