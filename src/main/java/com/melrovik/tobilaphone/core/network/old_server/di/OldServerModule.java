/*
 * Lazily creates the MelrovikApi from the shared HttpClient with a fixed base URL and keeps it in
 * a static field, so every later call returns that same object.
 */
package com.melrovik.tobilaphone.core.network.old_server.di;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.HttpClient;
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;

import app.helper.s0_2;

import app.logging.AppConfigHolder;

/**
 * Holds one lazily built MelrovikApi per process. All paths in that interface are relative to the
 * base URL built below.
 */
public final class OldServerModule {

    private static volatile MelrovikApi melrovikApi = null;

    private OldServerModule() {}

    public static final OldServerModule INSTANCE = new OldServerModule();

    /**
     * Synchronized on INSTANCE, the only instance the private constructor allows, so two threads
     * making the first call at once cannot build two APIs; the volatile field makes the stored
     * value visible to later readers.
     */
    public final synchronized MelrovikApi get() {

        if (melrovikApi != null) {

            MelrovikApi cached = melrovikApi;
            v0_2.h(cached);
            return cached;

        } else {

            // AppConfigHolder.config must be set before the first call; when it is null this
            // branch ends in throw null and nothing is cached.
            if (AppConfigHolder.config == null) {
                v0_2.G("config");
                throw null;
            }

            s0_2 retrofit = HttpClient.INSTANCE.getRetrofit("https://api.example/andapi/mif/");


            v0_2.h(retrofit);
            melrovikApi = (MelrovikApi) retrofit.b(MelrovikApi.class);

            MelrovikApi iserver = melrovikApi;
            v0_2.h(iserver);

            return iserver;

        }
    }

    public final MelrovikApi provideOldApi() {
        return this.get();
    }

}
