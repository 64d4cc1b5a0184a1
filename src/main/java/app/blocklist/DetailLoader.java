/*
 * Drives the number detail screen's reactive pipeline, with one class serving three roles picked
 * by type. Type 0 consumes the fetched HistoryItemState: it copies the name and entry into the
 * view model's detail, sets the three action flags by category, logs a screen event and queries
 * the call log for that number. Each call log record goes through apply on a type 1 instance, and
 * the results are collected into a list on the IO scheduler. The list is then handed on the main
 * thread to a type 2 instance, which replaces the view model's items.
 */
package app.blocklist;

import android.app.Activity;

import history.HistoryRecord;
import app.history.HistoryItemState;
import app.analytics.EventLogger;
import app.number.CallType;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;

import binding.ObservableList;

import errors.ErrorCallback;

import handlers.ErrorHandlers;

import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

import rxandroid.MainThreadSchedulers;

import rxfunctions.Consumer;
import androidx.arch.core.util.Function;

import rxobservable.ListSingle;
import rxobservable.MappedObservable;

import rxobservers.ConsumerObserver;

import rxschedulers.BackgroundSchedulers;

import rxsingle.ScheduledSingle;

public final class DetailLoader implements Consumer, Function {
    /**
     * 0 handles a loaded detail, and any other value treats its input as a list of rows; apply
     * ignores this field.
     */
    public final int type;
    public final NumberDetailViewModel viewModel;

    public DetailLoader(NumberDetailViewModel numberDetailViewModel, int type) {
        this.type = type;
        this.viewModel = numberDetailViewModel;
    }

    @Override
    public final void accept(Object obj) {
        NumberDetailViewModel numberDetailViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                HistoryItemState historyItemState = (HistoryItemState) obj;
                String displayName = historyItemState.displayName;
                HistoryItemState detail = numberDetailViewModel.detail;
                // Updates the existing detail in place, because the field is final and cannot be
                // reassigned.
                detail.setDisplayName(displayName);
                PhoneEntry entry = detail.entry = historyItemState.entry;
                // Action visibility depends on the number category.
                switch (entry.category.ordinal()) {
                    // Categories 0, 1, 2, 8, 10 and 11 show only block. Categories 3, 4, 9 and 12
                    // hide all three actions, 5 shows add and block, and 6 and 7 show only web
                    // search. Any other ordinal leaves the flags as they were.
                    case 0:
                    case 1:
                    case 2:
                    case 8:
                    case 10:
                    case 11:
                        numberDetailViewModel.showWebSearchAction.set(false);
                        numberDetailViewModel.showAddAction.set(false);
                        numberDetailViewModel.showBlockAction.set(true);
                        break;
                    case 3:
                    case 4:
                    case 9:
                    case 12:
                        numberDetailViewModel.showWebSearchAction.set(false);
                        numberDetailViewModel.showAddAction.set(false);
                        numberDetailViewModel.showBlockAction.set(false);
                        break;
                    case 5:
                        numberDetailViewModel.showWebSearchAction.set(false);
                        numberDetailViewModel.showAddAction.set(true);
                        numberDetailViewModel.showBlockAction.set(true);
                        break;
                    case 6:
                    case 7:
                        numberDetailViewModel.showWebSearchAction.set(true);
                        numberDetailViewModel.showAddAction.set(false);
                        numberDetailViewModel.showBlockAction.set(false);
                        break;
                    default:
                        break;
                }
                // Notifies property ids 4, 5 and 2 after all flags are set, so bound views refresh
                // together.
                numberDetailViewModel.notifyPropertyChanged(4);
                numberDetailViewModel.notifyPropertyChanged(5);
                numberDetailViewModel.notifyPropertyChanged(2);
                // Chooses the screen id to log from the same category. For example, ordinal 6 logs
                // 55, and ordinals outside 0 to 12 log nothing.
                switch (historyItemState.entry.category.ordinal()) {
                    case 0:
                    case 3:
                    case 4:
                    case 12:
                        EventLogger.logScreen(58);
                        break;
                    case 1:
                    case 5:
                    case 10:
                        EventLogger.logScreen(53);
                        break;
                    case 2:
                        EventLogger.logScreen(56);
                        break;
                    case 6:
                        EventLogger.logScreen(55);
                        break;
                    case 7:
                        EventLogger.logScreen(54);
                        break;
                    case 8:
                    case 9:
                        EventLogger.logScreen(57);
                        break;
                    case 11:
                        EventLogger.logScreen(59);
                        break;
                    default:
                        break;
                }
                // Queries by the detail's raw number after the fields above are updated.
                PhoneNumber phoneNumber = new PhoneNumber(detail.rawNumber());
                Observable callLog = Observable.from(numberDetailViewModel.dispatcher.queryCallLogByContact(phoneNumber));
                // Maps each record with a type 1 instance, whose apply turns it into a row state.
                MappedObservable mapped = new MappedObservable(callLog, new DetailLoader(numberDetailViewModel, 1), 1);
                // Collects all mapped rows into one list and runs the query and mapping on the IO
                // scheduler.
                ScheduledSingle subscribed = new ListSingle(mapped).subscribeOn(BackgroundSchedulers.IO);
                Scheduler mainThread = MainThreadSchedulers.mainThread();
                // Delivers the list on the main thread, because the type 2 consumer changes bound
                // UI state.
                Single observed = new ScheduledSingle(subscribed, mainThread, 0);
                DetailLoader listConsumer = new DetailLoader(numberDetailViewModel, 2);
                ErrorCallback onError = ErrorHandlers.onErrorMissing;
                observed.subscribe(new ConsumerObserver(listConsumer, 0, onError));
                return;
            default:
                List list = (List) obj;
                ObservableList items = numberDetailViewModel.items;
                // Clears before adding, so a reload replaces the rows instead of appending to
                // them; an empty list leaves no rows.
                items.clear();
                items.addAll(list);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Builds one row per call record from the number formatted for display and the record's
        // start and end times.
        HistoryRecord historyRecord = (HistoryRecord) obj;
        NumberDetailViewModel numberDetailViewModel = this.viewModel;
        String formatForDisplay = historyRecord.number.formatForDisplay();
        long startTime = historyRecord.startTime;
        Activity activity = numberDetailViewModel.activity;
        // Each row's duration runs from the call's start to its end.
        long endTime = historyRecord.endTime;
        NumberCategory numberCategory = NumberCategory.unknown;
        // The entry with unknown category is replaced two lines below by the detail's entry, so
        // every row carries the loaded category.
        HistoryItemState historyItemState = new HistoryItemState(formatForDisplay, "", startTime, endTime, 0, activity, new PhoneEntry(new PhoneNumber(formatForDisplay), "", numberCategory));
        historyItemState.endTime = historyRecord.endTime;
        historyItemState.entry = numberDetailViewModel.detail.entry;
        CallType callType = CallType.OUTGOING;
        // For example, a record whose source is CallType.OUTGOING gets direction 1, and any other
        // source gets 0.
        historyItemState.direction = historyRecord.source == callType ? 1 : 0;
        return historyItemState;
    }
}
