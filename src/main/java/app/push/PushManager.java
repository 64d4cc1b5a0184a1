/*
 * Drives push token registration against the server API. registerToken passes the token to
 * messaging under CURRENT_TOKEN, then returns a chain that runs TokenUploadTask and then
 * TokenAction kind 0, which records the token as LAST_SENT_TOKEN. loadStatus picks one of two
 * chains by the IS_LINKED flag; both start from the same kind of deferred source and use
 * TokenAction steps for comparison, registration and linking.
 */
package app.push;

import android.app.Application;

import b7.v0_2;

import app.callbacks.IndexedCallback;
import app.license.ListenerAdapter;

import com.google.firebase.messaging.t_2;
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule;
import com.melrovik.tobilaphone.mobile.android.notification.push.FcmService;

import app.devicereg.DeviceRegistrar;
import app.di.AppContextHolder;
import app.logging.r7_2;

public final class PushManager {
    public PushManager() {
        Application ctx = AppContextHolder.application;
        t_2 tm = new t_2(ctx,"ServerPushManager");
        MelrovikApi api = OldServerModule.INSTANCE.get();
        Application context = AppContextHolder.application;
        v0_2.i("context", context);
        DeviceRegistrar registrar = new DeviceRegistrar(context);
        v0_2.k("api", api);
        this.messaging = tm;
        this.api = api;
        this.tokenStore = registrar;
    }

    public final t_2 messaging;
    public final MelrovikApi api;
    public final DeviceRegistrar tokenStore;


    public final ce.c_2 registerToken(String token) {
        v0_2.k("token", token);

        TokenKey tokenKey = TokenKey.CURRENT_TOKEN;
        // This write happens during the call itself, before any step of the returned chain runs.
        messaging.f(tokenKey, token);

        ce.a_2 deferredEmitter = r7_2.b(new TokenUploadTask(this, token, null));
        final ce.c_2 flatMap = new ce.c_2(deferredEmitter, new ListenerAdapter(12, new TokenAction(this, 0)), 1);
        return flatMap;
    }

    public final pd.h_2 loadStatus() {

        TokenKey key3 = TokenKey.IS_LINKED;
        // When linked, kind 1 compares the incoming token with LAST_SENT_TOKEN and kind 2
        // registers it, so a token already sent can be told apart from a new one.
        if (this.messaging.a(key3)) {
            // forces FcmService class initialization
            int serviceInit = FcmService.serviceFlags;
            IndexedCallback create = new IndexedCallback(26);

            ce.a_2 deferred = new ce.a_2(0, create);

          return  new ae.i_2(
                new ae.i_2(deferred, 0, new ListenerAdapter(15, new TokenAction(this,1))),
                1, new ListenerAdapter(16, new TokenAction(this, 2)));
        }
        else {
            // forces FcmService class initialization
            int serviceInit = FcmService.serviceFlags;
            IndexedCallback create = new IndexedCallback(26);

            ce.a_2 deferred = new ce.a_2(0, create);

                    // When not linked, kind 3 registers the token first and kind 4 then sets
                    // IS_LINKED to true.
                    ce.c_2 fds = new ce.c_2(deferred, new ListenerAdapter(13, new TokenAction(this, 3)), 0);
                    ce.c_2 fip = new ce.c_2(fds, new ListenerAdapter(14, new TokenAction(this, 4)), 1);
            return  new ae.e_2(1, fip);
        }
    }


}
