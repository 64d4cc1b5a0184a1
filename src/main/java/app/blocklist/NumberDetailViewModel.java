/*
 * Backs the number detail screen by holding the HistoryItemState shown, the repositories used to
 * fetch it, three observable action flags and the call rows. loadDetail fetches the detail on the
 * IO scheduler and passes it on the main thread to DetailLoader. DetailLoader then sets the flags,
 * logs the screen and loads the call rows into items. searchWeb opens a web search for the number
 * and records the tap through two analytics paths.
 */
package app.blocklist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import app.di.AppContextHolder;
import app.blacklist.BlacklistManager;
import app.database.DatabaseHelper;
import app.history.HistoryItemState;
import app.analytics.EventLogger;
import app.number.NumberCategory;
import app.store.BillingCallLogger;

import binding.BooleanObservable;
import binding.ObservableList;
import bindings.ObservableField;
import binding.ViewModelBase;

import com.google.android.gms.internal.measurement.t4_2;

import app.holder.AppHolder;

import errorhandling.ErrorMapper;

import app.logging.CoroutineLauncher;

import java.util.HashMap;

import androidutil.CompatUtils;

import rx.Scheduler;
import rx.Single;

import rxandroid.MainThreadSchedulers;

import rxobservers.ConsumerObserver;

import rxschedulers.BackgroundSchedulers;

import rxsingle.ScheduledSingle;

public final class NumberDetailViewModel extends ViewModelBase {
    public final DatabaseHelper blockRepository;
    public final Activity activity;
    public final HistoryItemState detail;
    public final BlacklistManager numberRepository;
    public final t4_2 analytics;
    public final AppHolder myListRepository;
    public final EventLogger analyticsTracker;
    public final BillingCallLogger dispatcher;
    /**
     * The constructor resets this flag, and DetailLoader sets all three flags once a detail loads,
     * so these initial values apply only before that.
     */
    public final BooleanObservable showBlockAction = new BooleanObservable(false);
    public final BooleanObservable showWebSearchAction = new BooleanObservable(true);
    public final BooleanObservable showAddAction = new BooleanObservable(true);
    /**
     * Holds the call log rows; DetailLoader clears and refills it on each load.
     */
    public final ObservableField items = new ObservableField();

    public NumberDetailViewModel(Activity activity, BillingCallLogger billingCallLogger, t4_2 measurementClient, BlacklistManager blacklistManager, AppHolder appHolder, DatabaseHelper databaseHelper, EventLogger eventLogger, HistoryItemState historyItemState) {
        this.activity = activity;
        this.detail = historyItemState;
        this.showBlockAction.set(true);
        // An anonymous entry hides the block action until a loaded detail sets it by category.
        if (historyItemState.entry.category == NumberCategory.anonymous) {
            this.showBlockAction.set(false);
        }
        this.numberRepository = blacklistManager;
        this.analytics = measurementClient;
        this.blockRepository = databaseHelper;
        this.myListRepository = appHolder;
        this.analyticsTracker = eventLogger;
        this.dispatcher = billingCallLogger;
    }

    public final void loadDetail() {
        HashMap hashMap = new HashMap();
        // Creates a fresh, empty params map for each call, and the fetch runs on the IO scheduler.
        ScheduledSingle subscribed = this.detail.fetch(hashMap, this.numberRepository, this.analytics, this.blockRepository, this.analyticsTracker, this.myListRepository, this.dispatcher).subscribeOn(BackgroundSchedulers.IO);
        Scheduler mainThread = MainThreadSchedulers.mainThread();
        Single observed = new ScheduledSingle(subscribed, mainThread, 0);
        DetailLoader detailConsumer = new DetailLoader(this, 0);
        // Errors go to an ErrorMapper built with 27 instead of to the DetailLoader.
        ErrorMapper errorMapper = new ErrorMapper(27);
        observed.subscribe(new ConsumerObserver(detailConsumer, 0, errorMapper));
    }

    public final void searchWeb() {
        HistoryItemState historyItemState = this.detail;
        String keyword = historyItemState.entry.number.formatForDisplay();
        Intent intent = new Intent("android.intent.action.WEB_SEARCH");
        // NEW_TASK is needed because the intent is started from the application context rather
        // than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("query", keyword);
        Context context = AppContextHolder.context;
        // Any failure to start, such as no app handling web search, shows a long toast and logs
        // the exception; the analytics below still run.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "ブラウザが開けませんでした", Toast.LENGTH_LONG).show();
            CoroutineLauncher.log("web application is not found. " + e);
        }
        // Records the tap with the raw number as the query and a From property of Detail View.
        Analytics instance = Analytics.getInstance();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        String rawNumber = historyItemState.rawNumber();
        analyticsEvent.properties.put("query", rawNumber);
        analyticsEvent.addProperty("From", "Detail View");
        instance.track(analyticsEvent);
        String rawNumber2 = historyItemState.rawNumber();
        // Sends a second event, Tap_Web_Search, through EventLogger with the raw number in a
        // bundle.
        CompatUtils.logDebug("Event:Tap_Web_Search");
        Bundle bundle = new Bundle();
        EventLogger.putString(bundle, "number", rawNumber2);
        EventLogger.instance.log("Tap_Web_Search", bundle);
    }
}
