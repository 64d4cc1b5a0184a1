/*
 * Holds the dependencies and observable state for a number list: repositories, analytics objects,
 * a list of numbers, a direction filter starting at all, and allowed, loading and error flags.
 * DetailMapper reads the repository fields to fetch each entry's detail.
 */
package app.blocklist;

import android.content.Context;

import app.blacklist.BlacklistManager;
import app.database.DatabaseHelper;
import app.analytics.EventLogger;
import app.store.BillingCallLogger;

import binding.BooleanObservable;
import binding.ViewModelBase;

import com.google.android.gms.internal.measurement.t4_2;

import app.holder.AppHolder;

import java.util.ArrayList;

import screens.BaseActivity;

public final class NumberListViewModel extends ViewModelBase {
    public final AppHolder myListRepository;
    public final Context context;
    /**
     * scope and dispatcher both receive the same BillingCallLogger argument.
     */
    public final BillingCallLogger scope;
    public final t4_2 analytics;
    public final BlacklistManager repository;
    public final DatabaseHelper blockRepository;
    public final BillingCallLogger dispatcher;
    public final EventLogger tracker;
    /**
     * Starts empty, and nothing in this class fills it.
     */
    public final ArrayList numbers = new ArrayList();
    public CallDirectionFilter filter = CallDirectionFilter.all;
    /**
     * allowed starts true, while loading and error start false.
     */
    public final BooleanObservable allowed = new BooleanObservable(true);
    public final BooleanObservable loading = new BooleanObservable(false);
    public final BooleanObservable error = new BooleanObservable(false);

    public NumberListViewModel(Context context, BillingCallLogger billingCallLogger, t4_2 measurementClient, BlacklistManager blacklistManager, AppHolder appHolder, DatabaseHelper databaseHelper, EventLogger eventLogger) {
        this.context = context;
        this.scope = billingCallLogger;
        this.analytics = measurementClient;
        this.repository = blacklistManager;
        this.blockRepository = databaseHelper;
        this.myListRepository = appHolder;
        this.dispatcher = billingCallLogger;
        this.tracker = eventLogger;
    }
}
