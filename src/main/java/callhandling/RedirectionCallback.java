package callhandling;

import app.messaging.CompositeHelper;
import app.logging.CoroutineLauncher;
import app.number.CallType;
import app.number.PhoneEntry;
import app.popup.PopupManager;

import com.melrovik.tobilaphone.mobile.android.phone.MyCallRedirectionService;

import functions.UnaryFunction;

import stdlib.Unit;

/**
 * Ends an outgoing-call lookup. Mode 0 gets the looked-up entry and decides it as the screening
 * does for outgoing calls: what the settings block is cancelled, a warning gets its popup and the
 * call goes ahead. Mode 1 gets the lookup's error, and the call goes ahead unchanged.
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
            CompositeHelper call = new CompositeHelper((PhoneEntry) value, CallType.OUTGOING);
            ScreeningResult result = CoroutineLauncher.screen(call, service.callSettings);
            if (result == ScreeningResult.BLOCK) {
                service.cancelCall();
                return Unit.INSTANCE;
            }
            if (result == ScreeningResult.POPUP) {
                PopupManager.show(call);
            }
        }
        service.placeCallUnmodified();
        return Unit.INSTANCE;
    }
}
