package search;

import android.content.Context;

import app.di.SingletonCImpl;
import app.logging.CoroutineLauncher;
import app.number.CallType;
import app.number.NumberCategory;
import app.number.PhoneEntry;

import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule;
import com.melrovik.tobilaphone.core.network.old_server.model.YellowPageRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.YellowPageResponse;

import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;

/**
 * Looks a number up for the search box: first the blacklist, then the server's caller-id search
 * (the manual search path), whose yellow-page answer it stores in the cache. Gives null when
 * neither knows the number, so the caller falls back to the bare entry; a failed server call
 * throws, which the caller shows as unknown too.
 */
public final class NumberLookup implements Callable<PhoneEntry> {
    public final Context context;
    public final PhoneEntry entry;

    public NumberLookup(Context context, PhoneEntry entry) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (entry == null) {
            throw new NullPointerException("entry");
        }
        this.context = context;
        this.entry = entry;
    }

    @Override
    public PhoneEntry call() throws Exception {
        SingletonCImpl component = (SingletonCImpl) CoroutineLauncher.getComponent(context);
        PhoneEntry listed = component.getCallLogRepository().checkNumber(entry).blockingGet();
        if (listed != null) {
            return listed;
        }
        String apiId = component.getLicenseRepository().getApiId();
        YellowPageRequest request = new YellowPageRequest(apiId, entry.number, CallType.NONE, false);
        MelrovikApi api = OldServerModule.INSTANCE.get();
        @SuppressWarnings("unchecked")
        Response<YellowPageResponse> response = (Response<YellowPageResponse>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, continuation) -> api.searchYellowManually(request, continuation));
        if (!response.isSuccessful() || response.body() == null) {
            throw new IllegalStateException("caller-id search failed: " + response.code());
        }
        for (YellowPageResponse.Result result : response.body().getResultList()) {
            if ("1".equals(result.getMatch())) {
                PhoneEntry found = entry.clone();
                found.name = result.getName();
                found.category = result.category();
                // A yellow-page answer is cached, where the screens and the correction report read
                // it; the cache keeps no other category, so the screening asks the server for those.
                if (found.category == NumberCategory.yellow) {
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                            component.getNewsRepository().cache.storeCachedEntry(found, true, continuation));
                }
                return found;
            }
        }
        return null;
    }
}
