package callhandling;

import app.messaging.CompositeHelper;
import app.number.CallType;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.popup.PopupManager;

import com.melrovik.tobilaphone.mobile.android.phone.MyCallRedirectionService;

import functions.UnaryFunction;

import stdlib.Unit;

/**
 * Ends an outgoing-call lookup. Mode 0 gets the looked-up entry: a number in a warning category
 * gets its popup. Mode 1 gets the lookup's error. Either way the call then goes ahead unchanged.
 */
public final class RedirectionCallback implements UnaryFunction {
    public final MyCallRedirectionService service;
    public final int mode;

    public RedirectionCallback(MyCallRedirectionService service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object value) {
        if (mode == 0) {
            PhoneEntry entry = (PhoneEntry) value;
            NumberCategory category = entry.category;
            if (category != null && CategorySwitchMap.CATEGORY_ORDINALS[category.ordinal()] != 0) {
                PopupManager.show(new CompositeHelper(entry, CallType.OUTGOING));
            }
        }
        service.placeCallUnmodified();
        return Unit.INSTANCE;
    }
}
