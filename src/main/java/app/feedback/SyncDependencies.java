/*
 * Bundles what the contact usage sync needs. ContactUsageSync reads contentResolver to query
 * changed contacts and hands the whole bundle to ContactPhoneNumberMapper. UsageLogEntryBuilder
 * takes it too. Every field is final and set once in the constructor.
 */
package app.feedback;

import com.google.android.gms.internal.measurement.t4_2;
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;

import app.holder.AppHolder;
import app.blacklist.BlacklistManager;
import app.callhistory.Builder;
import app.devicereg.ApiKeyProvider;
import app.devicereg.DeviceRegistrar;
import runtime.Intrinsics;
import app.store.BillingCallLogger;

public final class SyncDependencies {
    /**
     * The registrar is stored under its ApiKeyProvider type, so only that type's members are
     * reachable from here.
     */
    public final ApiKeyProvider contactsRepo;
    public final MelrovikApi api;
    public final BillingCallLogger prefs;
    /**
     * ContactUsageSync issues the contacts query through this object and reads the permission
     * context from its x field.
     */
    public final t4_2 contentResolver;
    public final BlacklistManager mapper;
    public final Builder database;
    public final AppHolder clock;

    public SyncDependencies(DeviceRegistrar contactsRepo, MelrovikApi api, BillingCallLogger prefs, t4_2 contentResolver, BlacklistManager mapper, Builder database, AppHolder clock) {
        // Only api is checked for null; the other six are stored as given.
        Intrinsics.checkNotNullParameter("api", api);
        this.contactsRepo = contactsRepo;
        this.api = api;
        this.prefs = prefs;
        this.contentResolver = contentResolver;
        this.mapper = mapper;
        this.database = database;
        this.clock = clock;
    }
}
