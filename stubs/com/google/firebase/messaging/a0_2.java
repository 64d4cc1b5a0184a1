// Stand-in for a small callback object under an obfuscated Firebase Messaging name; kind picks its job: 15 keeps what a deferred provider made available, 20 passes a failure to an event callback, 22 maps a refetched item to its group, 23 keeps the history records of the chosen call direction.
package com.google.firebase.messaging;

import java.util.concurrent.atomic.AtomicReference;

import app.blocklist.CallDirectionFilter;
import app.blocklist.NumberListViewModel;
import app.messaging.CompositeHelper;
import app.number.CallType;
import history.HistoryRecord;
import streams.EventCallback;

public final class a0_2 implements io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object>,
        io.reactivex.functions.Predicate<Object> {
    public final int kind;
    public final Object target;

    public a0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 15: stores what became available in the helper's reference. Kind 20: reports the failure. */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        switch (kind) {
            case 15:
                ((AtomicReference<Object>) ((CompositeHelper) target).secondary).set(value);
                return;
            case 20:
                ((EventCallback) target).onError((Throwable) value);
                return;
            default:
                throw new IllegalStateException("kind " + kind + " takes no value");
        }
    }

    /** Kind 22: whatever the refetch gave, the result is the group (target) it was made for. */
    @Override
    public Object apply(Object value) {
        if (kind != 22) {
            throw new IllegalStateException("kind " + kind + " maps nothing");
        }
        return target;
    }

    /**
     * Kind 23: with the view model's filter at all, everything passes; otherwise a history record
     * passes when its call type matches the filter (missed calls count as incoming). Other values
     * pass.
     */
    @Override
    public boolean test(Object value) {
        if (kind != 23) {
            throw new IllegalStateException("kind " + kind + " tests nothing");
        }
        CallDirectionFilter filter = ((NumberListViewModel) target).filter;
        if (filter == CallDirectionFilter.all || !(value instanceof HistoryRecord)) {
            return true;
        }
        CallType source = ((HistoryRecord) value).source;
        if (filter == CallDirectionFilter.outgoing) {
            return source == CallType.OUTGOING;
        }
        return source == CallType.INCOMING || source == CallType.MISSING;
    }
}
