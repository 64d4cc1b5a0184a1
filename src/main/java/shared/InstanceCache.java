package shared;

import android.util.LruCache;

import app.analytics.EventLogger;
import logging.LoggerOptions;

/**
 * A bounded cache that makes a missing instance on lookup. For LoggerOptions keys it makes an
 * event logger of the options' event type.
 */
public final class InstanceCache extends LruCache<Object, Object> {
    public InstanceCache(int maxSize) {
        super(maxSize);
    }

    @Override
    protected Object create(Object key) {
        if (key instanceof LoggerOptions) {
            return new EventLogger(((LoggerOptions) key).firelogEventType);
        }
        return null;
    }
}
