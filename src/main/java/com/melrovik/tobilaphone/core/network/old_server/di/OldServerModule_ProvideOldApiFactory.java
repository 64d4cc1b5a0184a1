/*
 * Factory that hands out OldServerModule's cached MelrovikApi: both get and the static
 * provideOldApi route to OldServerModule.INSTANCE, and create returns one shared factory.
 */
package com.melrovik.tobilaphone.core.network.old_server.di;

import ad.b_2;

import b7.v0_2;

import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;

public final class OldServerModule_ProvideOldApiFactory implements b_2 {
    public static OldServerModule_ProvideOldApiFactory create() {
        return OldServerModule_ProvideOldApiFactory.InstanceHolder.INSTANCE;
    }

    public static MelrovikApi provideOldApi() {
        MelrovikApi server = OldServerModule.INSTANCE.provideOldApi();
        v0_2.j(server);
        return server;
    }

    @Override
    public MelrovikApi get() {
        return OldServerModule_ProvideOldApiFactory.provideOldApi();
    }

    public static final class InstanceHolder {
        /**
         * Holder-class idiom: this factory is built when InstanceHolder is first loaded, which
         * happens on the first create call.
         */
        private static final OldServerModule_ProvideOldApiFactory INSTANCE = new OldServerModule_ProvideOldApiFactory();

        private InstanceHolder() {}
    }
}
