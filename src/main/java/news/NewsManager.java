package news;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the news list through its loader and keeps the latest items and the time of the last
 * fetch.
 */
public class NewsManager {
    public final Preferences preferences;
    public final Loader loader;
    public final List<Object> items = new ArrayList<>();

    public NewsManager(Context context, Loader loader) {
        this.preferences = new Preferences(context.getSharedPreferences("news", Context.MODE_PRIVATE));
        this.loader = loader;
    }

    /**
     * Loads the news published since the last fetch, keeps them, and records the fetch time.
     */
    public void refresh() throws Exception {
        long lastFetchedAt = preferences.getLong(NewsPreferenceKey.LAST_FETCHED_AT, 0L);
        List<?> fetched = loader.load(lastFetchedAt);
        synchronized (items) {
            items.clear();
            if (fetched != null) {
                items.addAll(fetched);
            }
        }
        preferences.putLong(NewsPreferenceKey.LAST_FETCHED_AT, System.currentTimeMillis() / 1000L);
    }

    /** Loads the news items published after the given time (seconds). */
    public interface Loader {
        List<?> load(long lastFetchedAt) throws Exception;
    }

    /** News values stored under each key's name. */
    public static final class Preferences {
        private final SharedPreferences prefs;

        public Preferences(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public long getLong(NewsPreferenceKey key, long defaultValue) {
            return prefs.getLong(key.name(), defaultValue);
        }

        public void putLong(NewsPreferenceKey key, long value) {
            prefs.edit().putLong(key.name(), value).apply();
        }
    }
}
