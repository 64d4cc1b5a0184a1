package app.history;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.binding.StringObservable;
import app.blacklist.BlacklistManager;
import app.database.DatabaseHelper;
import app.holder.AppHolder;
import app.analytics.EventLogger;
import app.blocking.CheckBlockJobKt;
import app.newsfeed.NewsRepository;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.store.BillingCallLogger;

import binding.ObservableRef;

import com.google.android.gms.internal.measurement.t4_2;
import com.melrovik.tobilaphone.mobile.android.R;

import io.reactivex.SingleObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import lookup.EntryLookup;

import rx.Single;

/**
 * One number as the history screens show it: its entry (number, name, category), the call it was
 * seen in and the name to display. Bindings register on it; a changed name notifies field 2.
 */
public class HistoryItemState extends ObservableRef {
    public static final int FIELD_NAME = 2;

    public final Context context;
    public final String number;
    public final long startTime;
    public final long time;
    public long endTime;
    /** 0 for an incoming (or missed) call, 1 for an outgoing one. */
    public int direction;
    /** Seconds between the call's start and the time this row was made for. */
    public final long remainingSeconds;
    public String displayName;
    public PhoneEntry entry;
    /** The entry this row was first made for. */
    public final PhoneEntry record;
    /** The matching address-book contact, when one was found. */
    public PhoneEntry contact;
    public final StringObservable labelObservable;
    /** The number the detail screen's actions work on; empty for a withheld number. */
    public final List<String> tags = new ArrayList<>();
    /** The number the list's button bar acts on; empty for a withheld number. */
    public final List<String> notes = new ArrayList<>();

    public HistoryItemState(String number, String label, long startTime, long time, int direction, Context context, PhoneEntry entry) {
        if (entry == null) {
            throw new NullPointerException("entry");
        }
        this.number = number;
        this.startTime = startTime;
        this.time = time;
        this.endTime = time;
        this.direction = direction;
        this.context = context;
        this.entry = entry;
        this.record = entry;
        this.remainingSeconds = Math.max(0L, (time - startTime) / 1000L);
        this.labelObservable = new StringObservable(label);
        this.displayName = entry.name == null || entry.name.isEmpty() ? null : entry.name;
        if (!entry.number.digitsOnly().isEmpty()) {
            tags.add(entry.number.formatForDisplay());
            notes.add(entry.number.formatForDisplay());
        }
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(FIELD_NAME);
    }

    public void setName(String name) {
        setDisplayName(name);
    }

    /** The number as stored, unformatted. */
    public String rawNumber() {
        return entry.number.raw;
    }

    /** Rows are keyed by their raw number. */
    public String getKey() {
        return rawNumber();
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getNotes() {
        return notes;
    }

    /** The text shown as the row's title: the label if set, else the call's start time. */
    public String getTitle() {
        Object label = labelObservable.get();
        if (label != null && !"".equals(label)) {
            return label.toString();
        }
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN).format(new Date(startTime));
    }

    /** The category's label. */
    public String getDescription() {
        return entry.category == null ? null : entry.category.label;
    }

    /** Drawable resource for the entry's category, or 0 when the category has no icon. */
    public int getIconResource() {
        NumberCategory category = entry.category;
        if (category == null) {
            return 0;
        }
        switch (category) {
            case black:
                return R.drawable.popup_danger_call;
            case warn:
            case warnForeign:
                return R.drawable.popup_warning_call;
            case allow:
                return R.drawable.popup_allowed_call;
            case unwanted:
                return R.drawable.popup_unwanted_call;
            case foreign:
                return R.drawable.popup_foreign_call;
            case yellow:
                return R.drawable.popup_yellow_alert;
            case deny:
                return R.drawable.ic_mylist_deny_on;
            default:
                return 0;
        }
    }

    public int getIconRes() {
        return getIconResource();
    }

    public Drawable getIconDrawable() {
        int res = getIconResource();
        return res == 0 || context == null ? null : context.getDrawable(res);
    }

    public Drawable getIcon() {
        return getIconDrawable();
    }

    /** Icon of the call's direction: the allowed-call icon for outgoing, the category icon otherwise. */
    public Drawable getStatusIcon() {
        if (context == null) {
            return null;
        }
        return direction == 1 ? context.getDrawable(R.drawable.ic_historydetailmakecall) : getIconDrawable();
    }

    /**
     * Finds what the screening would make of this number: a withheld number is anonymous, then the
     * user's list, the phone's contacts, the blacklist and the cached server answer decide, in this
     * order. The single gives a new state for the same call with the found entry (or the current
     * one when none knows the number); it is also kept in params under its key.
     */
    public Single fetch(final Map params, final BlacklistManager numberRepository, t4_2 analytics, DatabaseHelper blockRepository, EventLogger tracker, AppHolder myListRepository, BillingCallLogger dispatcher) {
        if (numberRepository == null) {
            throw new NullPointerException("numberRepository");
        }
        final HistoryItemState self = this;
        return new Single() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                io.reactivex.Single.fromCallable(() -> self.find(numberRepository, (NewsRepository) blockRepository, myListRepository))
                        .map(found -> {
                            PhoneEntry foundEntry = (PhoneEntry) found;
                            Object label = self.labelObservable.get();
                            HistoryItemState result = new HistoryItemState(self.number, label == null ? "" : label.toString(),
                                    self.startTime, self.time, self.direction, self.context, foundEntry);
                            result.endTime = self.endTime;
                            if (result.displayName == null) {
                                result.displayName = self.displayName;
                            }
                            if (params != null) {
                                params.put(result.getKey(), result);
                            }
                            return (Object) result;
                        })
                        .subscribe(observer);
            }
        };
    }

    /** The entry the first source that knows this number gives, or the current one. */
    private PhoneEntry find(BlacklistManager numberRepository, NewsRepository cache, AppHolder myListRepository) throws InterruptedException {
        if (entry.number.digitsOnly().isEmpty()) {
            return new PhoneEntry(entry.number, "", NumberCategory.anonymous);
        }
        PhoneEntry listed = (PhoneEntry) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CheckBlockJobKt.checkBlockJob(myListRepository, entry, continuation));
        if (listed != null && listed.category != null) {
            return listed;
        }
        PhoneEntry contact = new EntryLookup(entry, 1).invoke();
        if (contact != null) {
            return contact;
        }
        PhoneEntry blacklisted = numberRepository.checkNumber(entry).blockingGet();
        if (blacklisted != null) {
            return blacklisted;
        }
        PhoneEntry cached = (PhoneEntry) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> cache.cache.lookupCachedNumber(entry, continuation));
        if (cached == null) {
            return entry;
        }
        // The cache keeps the number as displayed; the row keeps its own.
        cached.number = entry.number;
        return cached;
    }
}
