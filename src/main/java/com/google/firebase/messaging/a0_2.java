package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.blocklist.NumberListViewModel;
import app.history.AppDetailsInfo;
import app.history.HistoryItemState;
import app.messaging.CompositeHelper;
import app.number.CallType;
import history.HistoryDetailData;
import history.HistoryRecord;
import streams.EventCallback;

/**
 * A small callback object of the app; kind picks its job: 15 keeps what a deferred provider made
 * available, 20 passes a failure to an event callback, 22 keeps a refetched row state in its
 * group, 23 makes a group of the history screen from a batch of call records.
 */
public final class a0_2 implements io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object> {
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

    /**
     * Kind 22: the refetched state takes the place of the group's (target's) first row state, and
     * the result is the group. Kind 23: a batch of call records (one number, direction and day) becomes one group, a row state
     * per call in the batch's order, made with the view model's (target's) context; an outgoing
     * call has direction 1, any other 0.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 22:
                ((AppDetailsInfo) target).items.set(0, value);
                return target;
            case 23: {
                NumberListViewModel viewModel = (NumberListViewModel) target;
                List<Object> items = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    HistoryRecord record = (HistoryRecord) item;
                    items.add(new HistoryItemState(record.number.formatForDisplay(), "", record.startTime, record.endTime,
                            record.source == CallType.OUTGOING ? 1 : 0, viewModel.context, record));
                }
                return new HistoryDetailData(items);
            }
            default:
                throw new IllegalStateException("kind " + kind + " maps nothing");
        }
    }
}
