package urls;

import java.util.EnumMap;
import java.util.Map;

/** Hands out page addresses kept in its store. */
public class UrlProvider {
    public final Store store;

    public UrlProvider() {
        this(new Store());
    }

    public UrlProvider(Store store) {
        this.store = store;
    }

    /** Page addresses by key. */
    public static class Store {
        private final Map<UrlKey, String> urls = new EnumMap<>(UrlKey.class);

        public synchronized void putUrl(UrlKey key, String url) {
            urls.put(key, url);
        }

        /** The stored address; throws when none was stored for the key. */
        public synchronized String getUrl(UrlKey key) {
            String url = urls.get(key);
            if (url == null) {
                throw new IllegalStateException("No URL stored for " + key);
            }
            return url;
        }
    }
}
