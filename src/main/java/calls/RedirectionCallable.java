/*
 * Resolves a PhoneEntry for a call by trying sources in a fixed order and returning the first that
 * answers, blocking the calling thread at each coroutine or Rx step. call runs the anonymous,
 * list, contact and blacklist checks, then lookUp, which tries the yellow-page cache before the
 * server search. call finally relabels unknown foreign numbers. service must be one of the two
 * phone services, because call and lookUp cast it to reach the holder, the blacklist and the
 * component.
 */
package calls;

import android.content.Context;
import android.telephony.PhoneNumberUtils;

import app.blacklist.BlacklistManager;
import app.di.SingletonCImpl;
import app.dispatch.DispatchHolder;
import app.logging.CoroutineLauncher;
import app.newsfeed.NewsRepository;
import app.number.CallType;
import app.number.PhoneEntry;
import app.number.NumberCategory;
import app.holder.AppHolder;
import app.blocking.CheckBlockJobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;
import com.melrovik.tobilaphone.core.network.old_server.model.YellowPageRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.YellowPageResponse;
import com.melrovik.tobilaphone.mobile.android.phone.MyCallRedirectionService;
import com.melrovik.tobilaphone.mobile.android.phone.MyCallScreeningService;

import deferred.LazyEntry;

import java.util.concurrent.Callable;

import retrofit2.Response;

/**
 * Finds out who a number belongs to. A withheld number (no digits) is anonymous. Then the user's
 * own list decides (allow, deny, unwanted, ignore); when contacts are to be used, a phone-book
 * match comes next; then the blacklist; then the yellow-page cache and the server's caller-id
 * search. What the server does not know stays unknown, or foreign for a number outside Japan.
 */
public final class RedirectionCallable implements Callable<Object> {
    public final LazyEntry contact;
    public final boolean useContacts;
    public final Object service;
    public final PhoneEntry entry;
    public final CallType callType;

    /**
     * Redirection lookups are always outgoing and never consult contacts.
     */
    public RedirectionCallable(MyCallRedirectionService service, PhoneEntry entry) {
        this(null, false, service, entry, CallType.OUTGOING);
    }

    public RedirectionCallable(LazyEntry contact, boolean useContacts, MyCallScreeningService service, PhoneEntry entry, CallType callType) {
        this(contact, useContacts, (Object) service, entry, callType);
    }

    /**
     * service is kept as Object so both service types can share one field; call tells them apart
     * with instanceof.
     */
    private RedirectionCallable(LazyEntry contact, boolean useContacts, Object service, PhoneEntry entry, CallType callType) {
        this.contact = contact;
        this.useContacts = useContacts;
        this.service = service;
        this.entry = entry;
        this.callType = callType;
    }

    @Override
    public Object call() throws InterruptedException {
        // A number with no digits gets an empty name and the anonymous category, with no further
        // lookup.
        if (entry.number.digitsOnly().isEmpty()) {
            return new PhoneEntry(entry.number, "", NumberCategory.anonymous);
        }
        final AppHolder holder = service instanceof MyCallScreeningService
                ? ((MyCallScreeningService) service).holder
                : ((MyCallRedirectionService) service).holder;
        // Without a holder the user's list is skipped, and the contact check comes next.
        if (holder != null) {
            // runBlocking holds the current thread until the list check returns.
            PhoneEntry listed = (PhoneEntry) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> CheckBlockJobKt.checkBlockJob(holder, entry, continuation));
            // A number on the list with no list type (none) is treated as not listed.
            if (listed != null && listed.category != null) {
                return listed;
            }
        }
        if (useContacts && contact != null) {
            // The lazy contact match is read only here, so the phone book is not queried when
            // contacts are off or the list has already decided.
            Object match = contact.getValue();
            if (match != null) {
                return match;
            }
        }
        BlacklistManager blacklist = service instanceof MyCallScreeningService
                ? ((MyCallScreeningService) service).blacklistManager
                : ((MyCallRedirectionService) service).blacklistManager;
        // Unlike the list holder, the blacklist is required: a missing manager ends the lookup
        // with IllegalStateException.
        if (blacklist == null) {
            throw new IllegalStateException("blacklistManager has not been initialized");
        }
        PhoneEntry blacklisted = blacklist.checkNumber(entry).blockingGet();
        if (blacklisted != null) {
            return blacklisted;
        }
        PhoneEntry found = lookUp();
        // A valid number outside Japan that nothing else knows is a foreign call.
        String e164 = PhoneNumberUtils.formatNumberToE164(entry.number.raw, "JP");
        // Only an unknown result is relabeled. formatNumberToE164 gives null for a number it
        // cannot parse for region JP, and such a number stays unknown. For example, a US number
        // formats to +1… and becomes foreign, while a Japanese one formats to +81… and stays
        // unknown.
        if (found.category == NumberCategory.unknown && e164 != null && !e164.startsWith("+81")) {
            found.category = NumberCategory.foreign;
        }
        return found;
    }

    /**
     * The yellow-page cache, then the server's caller-id search for the call's direction. A
     * yellow-page answer is stored in the cache, which keeps only that.
     */
    @SuppressWarnings("unchecked")
    private PhoneEntry lookUp() throws InterruptedException {
        NewsRepository repository = ((SingletonCImpl) CoroutineLauncher.getComponent((Context) service)).getNewsRepository();
        DispatchHolder cache = repository.cache;
        PhoneEntry cached = (PhoneEntry) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> cache.lookupCachedNumber(entry, continuation));
        // Working on a clone leaves the caller's entry unchanged.
        PhoneEntry found = entry.clone();
        // A cache hit copies name, category and memo and skips the network entirely.
        if (cached != null) {
            found.name = cached.name;
            found.category = cached.category;
            found.memo = cached.memo;
            return found;
        }
        YellowPageRequest request = new YellowPageRequest(repository.deviceRegistrar.getApiId(), entry.number, callType, false);
        MelrovikApi api = repository.remoteSource.api;
        Response<YellowPageResponse> response = (Response<YellowPageResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> callType == CallType.OUTGOING
                        ? api.searchYellowOut(request, continuation) : api.searchYellowIn(request, continuation));
        // A non-2xx reply or an empty body fails the whole lookup, with the HTTP code in the
        // message.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IllegalStateException("caller-id search failed: " + response.code());
        }
        // Every result whose match is "1" overwrites the fields, so the last such result wins. If
        // none match, found keeps the entry's own values.
        for (YellowPageResponse.Result result : response.body().getResultList()) {
            if ("1".equals(result.getMatch())) {
                found.name = result.getName();
                found.category = result.category();
                found.memo = result.getArea();
            }
        }
        // Only yellow answers are cached, so other categories are searched again next time.
        if (found.category == NumberCategory.yellow) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> cache.storeCachedEntry(found, true, continuation));
        }
        return found;
    }
}
