package app.newsfeed;

import android.content.Context;

import app.devicereg.DeviceRegistrar;

import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;

/**
 * Where news comes from on the server: the API, and the registrar that supplies the device's
 * API id for the requests.
 */
public final class NewsRemoteSource {
    public final Context context;
    public final MelrovikApi api;
    public final DeviceRegistrar deviceRegistrar;

    public NewsRemoteSource(Context context, MelrovikApi api, DeviceRegistrar deviceRegistrar) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (api == null) {
            throw new NullPointerException("api");
        }
        if (deviceRegistrar == null) {
            throw new NullPointerException("deviceRegistrar");
        }
        this.context = context;
        this.api = api;
        this.deviceRegistrar = deviceRegistrar;
    }
}
