/*
 * Holds the dependencies the screens share: the app context, two server APIs, an encoder and a
 * device registrar. Each is checked for null at construction, so code reading the public fields
 * later needs no checks of its own. It also serves the news API through the
 * AgreementDataUsageHelper interface.
 */
package repository;

import android.content.Context;

import api.AriesApi;

import app.devicereg.DeviceRegistrar;

import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;

import news.AgreementDataUsageHelper;

import support.Encoder;

/**
 * The app's main repository: it holds the server APIs, the news encoder and the device
 * registrar that the screens use.
 */
public final class AppRepository implements AgreementDataUsageHelper {
    public final Context context;
    public final AriesApi ariesApi;
    public final Encoder encoder;
    public final DeviceRegistrar deviceRegistrar;
    public final MelrovikApi newsApi;

    public AppRepository(Context context, AriesApi ariesApi, Encoder encoder, DeviceRegistrar deviceRegistrar, MelrovikApi newsApi) {
        // The checks run in parameter order, so when several arguments are null the message names
        // the first. No field is assigned until every check has passed.
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (ariesApi == null) {
            throw new NullPointerException("ariesApi");
        }
        if (encoder == null) {
            throw new NullPointerException("encoder");
        }
        if (deviceRegistrar == null) {
            throw new NullPointerException("deviceRegistrar");
        }
        if (newsApi == null) {
            throw new NullPointerException("newsApi");
        }
        this.context = context;
        this.ariesApi = ariesApi;
        this.encoder = encoder;
        this.deviceRegistrar = deviceRegistrar;
        this.newsApi = newsApi;
    }

    /**
     * Returns the same instance stored in newsApi.
     */
    @Override
    public MelrovikApi getNewsApi() {
        return newsApi;
    }
}
