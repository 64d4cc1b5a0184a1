/*
 * Bundles the API client and four helpers that SyncActionLambda passes to its upvote, lookup and
 * correction steps; it holds no logic, only final references fixed at construction.
 */
package app.feedback;

import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;

import app.holder.AppHolder;
import db.NumberLookupRepository;
import app.devicereg.DeviceRegistrar;
import runtime.Intrinsics;
import app.store.ViewTagHelper;

public final class ApiDependencies {
    public final MelrovikApi api;
    /**
     * Supplies the api id placed in every YellowUpvoteRequest built by SyncActionLambda.
     */
    public final DeviceRegistrar contactsRepo;
    public final AppHolder settings;
    public final ViewTagHelper billing;
    public final NumberLookupRepository logRepo;

    public ApiDependencies(MelrovikApi api, DeviceRegistrar contactsRepo, AppHolder settings, ViewTagHelper billing, NumberLookupRepository logRepo) {
        // Only api is checked here; the other four references are stored as given.
        Intrinsics.checkNotNullParameter("api", api);
        this.api = api;
        this.contactsRepo = contactsRepo;
        this.settings = settings;
        this.billing = billing;
        this.logRepo = logRepo;
    }
}
