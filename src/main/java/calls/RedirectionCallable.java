package calls;

import app.blacklist.BlacklistManager;
import app.number.CallType;
import app.number.PhoneEntry;
import app.number.NumberCategory;
import app.holder.AppHolder;
import app.blocking.CheckBlockJobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.melrovik.tobilaphone.mobile.android.phone.MyCallRedirectionService;
import com.melrovik.tobilaphone.mobile.android.phone.MyCallScreeningService;

import deferred.LazyEntry;

import java.util.concurrent.Callable;

/**
 * Finds out who a number belongs to. A withheld number (no digits) is anonymous. Then the user's
 * own list decides (allow, deny, unwanted, ignore); when contacts are to be used, a phone-book
 * match comes next; otherwise the number is checked against the blacklist. Gives null when
 * nothing is known, so the caller falls back to the bare entry.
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
    public Object call() throws InterruptedException {
        if (entry.number.digitsOnly().isEmpty()) {
            return new PhoneEntry(entry.number, "", NumberCategory.anonymous);
        }
        final AppHolder holder = service instanceof MyCallScreeningService
                ? ((MyCallScreeningService) service).holder
                : ((MyCallRedirectionService) service).holder;
        if (holder != null) {
            PhoneEntry listed = (PhoneEntry) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> CheckBlockJobKt.checkBlockJob(holder, entry, continuation));
            // A number on the list with no list type (none) is treated as not listed.
            if (listed != null && listed.category != null) {
                return listed;
            }
        }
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
