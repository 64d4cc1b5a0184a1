/*
 * Screens each incoming or outgoing call and records the outcome. onScreenCall builds a PhoneEntry
 * from the call handle and blocks on a number lookup run on the IO scheduler. It then asks
 * CoroutineLauncher.screen for a ScreeningResult based on the user's settings. Result ordinal 0
 * allows the call, 1 rejects incoming calls or warns on others, and 2 shows a popup and allows the
 * call; afterwards the call log entry is saved in the background. An unready app or a failed
 * lookup answers with a default response and skips screening and logging.
 */
package com.melrovik.tobilaphone.mobile.android.phone;

import android.content.Context;
import android.net.Uri;
import android.telecom.Call;
import android.telecom.CallScreeningService;

import checks.NullChecks;

import app.license.ActionHandler;
import app.license.ListenerAdapter;

import com.google.android.gms.internal.measurement.t4_2;
import com.google.firebase.messaging.t_2;
import com.melrovik.tobilaphone.mobile.android.R;

import ringtone.RingtoneStore;

import notification.AlertNotifier;
import notification.AppEventsManager;
import notifier.CallNotifier;

import app.holder.AppHolder;

import app.popup.PopupManager;

import app.blacklist.BlacklistManager;

import app.di.AppContextHolder;
import app.di.ViewModelCImpl;
import app.di.SingletonCImpl;

import async.AsyncValue;
import async.WorkScheduler;
import async.SingleFactory;

import app.logging.SocketUtils;
import app.logging.CoroutineLauncher;

import app.disposable.DisposableContainer;
import disposal.DisposableTask;

import app.callhistory.Builder;

import components.ComponentManager;

import app.user.PreferenceKey;
import settings.PreferenceStore;

import injection.ComponentHolder;

import app.number.CallType;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;

import app.messaging.CompositeHelper;

import callhandling.CategorySwitchMap;
import callhandling.ScreeningComponent;
import callhandling.ScreeningResult;

import tasks.CallLogTask;

import app.helper.AppHelper;

import androidutil.CompatUtils;

import app.analytics.EventLogger;

import calls.data.CallLogEntry;

import calls.CallFilter;
import calls.RedirectionCallable;

import lookup.EntryLookup;

import deferred.LazyEntry;

import observers.ConsumerCallback;
import observers.ResultCallback;

import he.d_2;

import app.schedulers.IoScheduler;

import status.AppStatus;
import status.AppStatusKey;

public final class MyCallScreeningService extends CallScreeningService implements ComponentHolder {

    public static final int FLAGS = 0;
    public volatile ComponentManager component;
    public final Object lock;
    public boolean initialized;

    public MyCallScreeningService() {
        this.lock = new Object();
        this.initialized = false;
        this.disposables = new DisposableContainer(0);
        AppEventsManager appEventsManager = AppEventsManager.INSTANCE;
        this.callNotifier = new CallNotifier();
        // callFilter is created in the constructor, unlike the fields filled in initialize, so it
        // exists before onCreate runs.
        this.callFilter = AppContextHolder.create();
    }

    public final void initialize() {
        // The injection happens only on the first call, while super.onCreate runs every time.
        if (!this.initialized) {
            this.initialized = true;
            SingletonCImpl singletonCImpl = ((ViewModelCImpl) (ScreeningComponent) component()).singletonCImpl;
            this.callSettings = SingletonCImpl.createContextHelper(singletonCImpl);
            this.appStatus = singletonCImpl.appStatus();
            singletonCImpl.prepare();
            this.callLogFilter = singletonCImpl.getAdapter();
            this.holder = singletonCImpl.getMyListRepository();
            this.blacklistManager = singletonCImpl.getCallLogRepository();
            this.eventLogger = new EventLogger(2);
            this.ringtones = singletonCImpl.ringtoneStore();
            this.callLogRepository = singletonCImpl.getSmsRepository();
        }
        super.onCreate();
    }

    @Override
    public final Object component() {
        // Double-checked locking on the volatile field creates a single ComponentManager even
        // under a race; once it exists, the first read skips the lock.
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
    public final CallFilter callFilter;
    public AppStatus appStatus;
    public final DisposableContainer disposables;
    public t4_2 callLogFilter;
    public Builder callLogRepository;
    public RingtoneStore ringtones;
    public EventLogger eventLogger;
    public BlacklistManager blacklistManager;
    public AppHolder holder;
    public PreferenceStore callSettings;

    @Override
    public final void onScreenCall(final Call.Details details) {
        CallType callType;
        PhoneEntry phoneEntry;
        WorkScheduler scheduler;
        boolean useContacts;
        NullChecks.checkParameter("callDetails", details);
        CompatUtils.logDebug("start calling");
        // An unready app allows the call with an empty response and skips lookup, screening and
        // logging.
        if (!AppHelper.isReady()) {
            respondToCall(details, new CallResponse.Builder().build());
            return;
        }
        Uri uri;
        // A missing handle gives the number text null, because String.valueOf on a null object
        // returns that word.
        PhoneNumber phoneNumber = new PhoneNumber(String.valueOf((uri = details.getHandle()) != null ? uri.getSchemeSpecificPart()
                : null));
        PhoneEntry phoneEntry2 = new PhoneEntry(phoneNumber);
        int direction = details.getCallDirection();
        // Platform direction 0 is incoming and 1 is outgoing. Any other value, such as unknown,
        // becomes NONE and is treated like incoming for the contacts setting below.
        if (direction != 0) {
            if (direction != 1) {
                callType = CallType.NONE;
            } else {
                callType = CallType.OUTGOING;
            }
        } else {
            callType = CallType.INCOMING;
        }
        // PopupManager.dismissCurrent is called here before the lookup and again after screening,
        // before any new popup is shown.
        PopupManager.dismissCurrent();
        EntryLookup entryLookup = new EntryLookup(phoneEntry2, 1);
        LazyEntry lazyEntry = new LazyEntry(0, entryLookup);
        // Outgoing calls read OUTGOING_CONTACTS and every other type reads INCOMING_CONTACTS. A
        // null callSettings means initialize never ran, and the method throws.
        if (callType == CallType.OUTGOING) {
            PreferenceStore preferenceStore = this.callSettings;
            if (preferenceStore == null) {
                NullChecks.throwUninitialized("callSettings");
                throw null;
            }
            useContacts = preferenceStore.isEnabled(PreferenceKey.OUTGOING_CONTACTS);
        } else {
            PreferenceStore preferenceStore2 = this.callSettings;
            if (preferenceStore2 == null) {
                NullChecks.throwUninitialized("callSettings");
                throw null;
            }
            useContacts = preferenceStore2.isEnabled(PreferenceKey.INCOMING_CONTACTS);
        }
        RedirectionCallable redirectionCallable = new RedirectionCallable(lazyEntry, useContacts, this, phoneEntry2, callType);
        // Wait for the number lookup before answering the screening request
        try {
            // respondToCall needs the lookup result, so even though the callable runs on the IO
            // scheduler, await blocks this thread while the callback's count is non-zero. A count
            // of 0 means the result has already arrived.
            AsyncValue source = SingleFactory.fromCallable(redirectionCallable).orElse(phoneEntry2);
            // scheduler is assigned here and reused for the log save at the end. The catch below
            // returns, so scheduler is always set when that point is reached.
            scheduler = IoScheduler.IO;
            AsyncValue scheduled = source.subscribeOn(scheduler);
            ResultCallback resultCallback = new ResultCallback();
            scheduled.subscribe(resultCallback);
            if (resultCallback.getCount() != 0L) {
                try {
                    resultCallback.await();
                } catch (InterruptedException e) {
                    // On interrupt, the callback is marked disposed and its upstream is disposed
                    // before throwing, so the lookup is abandoned rather than left running.
                    resultCallback.disposed = true;
                    DisposableTask upstream = resultCallback.upstream;
                    if (upstream != null) {
                        upstream.dispose();
                    }
                    throw d_2.a(e);
                }
            }
            Throwable th = resultCallback.error;
            if (th != null) {
                throw d_2.a(th);
            }
            phoneEntry = (PhoneEntry) resultCallback.value;
        } catch (Throwable th2) {
            // Any failure, whether from the lookup or an interrupt, lets the call through with a
            // default response and skips screening and logging.
            CompatUtils.printDebug(th2);
            respondToCall(details, new CallResponse.Builder().build());
            return;
        }
        CompatUtils.logDebug("search finished: " + phoneEntry.category.name());

        CompositeHelper compositeHelper = new CompositeHelper(phoneEntry, callType);
        PreferenceStore preferenceStore3 = this.callSettings;
        if (preferenceStore3 == null) {
            NullChecks.throwUninitialized("callSettings");
            throw null;
        }
        // screen weighs the looked-up entry and the call type against the stored settings, and its
        // ordinal picks the response below.
        ScreeningResult screeningResult = CoroutineLauncher.screen(compositeHelper, preferenceStore3);
        PopupManager.dismissCurrent();
        int ordinal = screeningResult.ordinal();
        CallResponse.Builder builder;
        // Ordinals 0 and 2 both allow the call, with 2 adding a popup; ordinal 1 is the blocking
        // or warning path.
        if (ordinal != 0) {
            if (ordinal == 1) {
                CallResponse.Builder builder2;
                // Only incoming calls are actually rejected here. The entry is recorded as blocked
                // and counted under AUTO_BLOCK_COUNT, and the response both disallows and rejects
                // the call.
                if (callType == CallType.INCOMING) {
                    this.callNotifier.recordBlocked(phoneEntry);
                    AppStatus appStatus = this.appStatus;
                    if (appStatus == null) {
                        NullChecks.throwUninitialized("appStatus");
                        throw null;
                    }
                    AppStatusKey blockCountKey = AppStatusKey.AUTO_BLOCK_COUNT;
                    t_2 preferences = appStatus.preferences;
                    preferences.e(blockCountKey, (int) preferences.b(blockCountKey, 0L) + 1);
                    builder2 = new CallResponse.Builder();
                    builder2.setDisallowCall(true);
                    builder2.setRejectCall(true);
                } else if (!this.callFilter.isActive()) {
                    PopupManager.show(compositeHelper);
                    AppEventsManager events = AppEventsManager.INSTANCE;
                    new AlertNotifier().show(2009, R.string.NotificationCallRedirectionAlertTitle);
                    builder2 = new CallResponse.Builder();
                } else {
                    builder2 = new CallResponse.Builder();
                }
                respondToCall(details, builder2.build());
                NumberCategory category = phoneEntry.category;
                // The warning notification follows for any call on this path whose category maps
                // to 1 through 6 in CategorySwitchMap. A null category maps to -1 and shows
                // nothing.
                switch (category == null ? -1 : CategorySwitchMap.CATEGORY_ORDINALS[category.ordinal()]) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        {
                            CallNotifier notifier = this.callNotifier;
                            Context context;
                            int messageRes;
                            // The foreign category gets its own message text, and every other
                            // mapped category shares the generic warning text.
                            if (phoneEntry.category == NumberCategory.foreign) {
                                AppEventsManager events = AppEventsManager.INSTANCE;
                                context = AppEventsManager.getApplication();
                                messageRes = R.string.NotificationForeignMsg;
                            } else {
                                AppEventsManager events = AppEventsManager.INSTANCE;
                                context = AppEventsManager.getApplication();
                                messageRes = R.string.NotificationWarnMsg;
                            }
                            String message = context.getString(messageRes);
                            NullChecks.checkNotNull(message);
                            AppEventsManager events = AppEventsManager.INSTANCE;
                            // The title is the NotificationBody string followed by the formatted
                            // number in parentheses, and the message chosen above is the second
                            // argument.
                            notifier.show(AppEventsManager.getApplication().getString(R.string.NotificationBody) + "(" + phoneEntry.number.formatForDisplay() + ")", message, true);
                            break;
                        }
                    default:
                        break;
                }
            } else if (ordinal == 2) {
                PopupManager.show(compositeHelper);
                builder = new CallResponse.Builder();
                respondToCall(details, builder.build());
            }
        } else {
            builder = new CallResponse.Builder();
            respondToCall(details, builder.build());
        }
        // Every call that reaches screening is logged, including allowed ones. A null repository
        // means initialize never ran.
        Builder repository = this.callLogRepository;
        if (repository == null) {
            NullChecks.throwUninitialized("callLogRepository");
            throw null;
        }
        // The log entry combines the screening inputs, the result and the call's creation time as
        // reported by the platform.
        CallLogEntry logEntry = CoroutineLauncher.toLogEntry(compositeHelper, screeningResult, details.getCreationTimeMillis());
        AsyncValue logResult = SocketUtils.launch(new CallLogTask(repository, logEntry, null)).subscribeOn(scheduler);
        ActionHandler onSaved = ActionHandler.LOG_SAVED;
        ListenerAdapter successAdapter = new ListenerAdapter(21, onSaved);
        ActionHandler onFailed = ActionHandler.LOG_FAILED;
        ListenerAdapter failureAdapter = new ListenerAdapter(22, onFailed);
        ConsumerCallback callback = new ConsumerCallback(successAdapter, 0, failureAdapter);
        logResult.subscribe(callback);
        // Adding the callback to disposables lets onDestroy dispose of a save that is still in
        // progress.
        this.disposables.add(callback);
        CompatUtils.logDebug("end of start calling");
    }
}
