package calls;

import app.blacklist.BlacklistManager;
import app.number.CallType;
import app.number.PhoneEntry;

import com.melrovik.tobilaphone.mobile.android.phone.MyCallRedirectionService;
import com.melrovik.tobilaphone.mobile.android.phone.MyCallScreeningService;

import deferred.LazyEntry;

import java.util.concurrent.Callable;

/**
 * Finds out who a number belongs to. When contacts are to be used, a phone-book match wins;
 * otherwise the number is checked against the blacklist. Gives null when nothing is known, so
 * the caller falls back to the bare entry.
 */
public final class RedirectionCallable implements Callable<Object> {
    public final LazyEntry contact;
    public final boolean useContacts;
    public final Object service;
    public final PhoneEntry entry;
    public final CallType callType;

    public RedirectionCallable(MyCallRedirectionService service, PhoneEntry entry) {
        this(null, false, service, entry, CallType.OUTGOING);
    }

    public RedirectionCallable(LazyEntry contact, boolean useContacts, MyCallScreeningService service, PhoneEntry entry, CallType callType) {
        this(contact, useContacts, (Object) service, entry, callType);
    }

    private RedirectionCallable(LazyEntry contact, boolean useContacts, Object service, PhoneEntry entry, CallType callType) {
        this.contact = contact;
        this.useContacts = useContacts;
        this.service = service;
        this.entry = entry;
        this.callType = callType;
    }

    @Override
    public Object call() {
        if (useContacts && contact != null) {
            Object match = contact.getValue();
            if (match != null) {
                return match;
            }
        }
        BlacklistManager blacklist = service instanceof MyCallScreeningService
                ? ((MyCallScreeningService) service).blacklistManager
                : ((MyCallRedirectionService) service).blacklistManager;
        if (blacklist == null) {
            throw new IllegalStateException("blacklistManager has not been initialized");
        }
        return blacklist.checkNumber(entry).blockingGet();
    }
}
