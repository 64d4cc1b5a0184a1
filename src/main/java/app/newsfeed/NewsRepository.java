package app.newsfeed;

import app.devicereg.DeviceRegistrar;
import app.dispatch.DispatchHolder;

/**
 * News and number information for the screens: the remote source fetches from the server, and
 * the dispatch holder (over the yellow-page cache) answers cached number lookups.
 */
public final class NewsRepository implements dispatch.Dispatcher, db.AppDatabase {
    public final DeviceRegistrar deviceRegistrar;
    public final NewsRemoteSource remoteSource;
    public final DispatchHolder cache;

    public NewsRepository(DeviceRegistrar deviceRegistrar, NewsRemoteSource remoteSource, DispatchHolder cache) {
        if (deviceRegistrar == null) {
            throw new NullPointerException("deviceRegistrar");
        }
        if (remoteSource == null) {
            throw new NullPointerException("remoteSource");
        }
        if (cache == null) {
            throw new NullPointerException("cache");
        }
        this.deviceRegistrar = deviceRegistrar;
        this.remoteSource = remoteSource;
        this.cache = cache;
    }
}
