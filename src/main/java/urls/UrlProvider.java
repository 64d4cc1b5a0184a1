package urls;

import com.google.firebase.messaging.t_2;

/** Hands out page addresses that the app saved, e.g. the admin settings URL device registration stores. */
public class UrlProvider {
    public final Store store;

    public UrlProvider(Store store) {
        this.store = store;
    }

    /** Page addresses as saved in the user status preferences, each under its key's name. */
    public static class Store {
        private final t_2 storage;

        public Store(t_2 storage) {
            this.storage = storage;
        }

        /** The saved address; "" when none was saved. */
        public String getUrl(UrlKey key) {
            return storage.c(key);
        }
    }
}
