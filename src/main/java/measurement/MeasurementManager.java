package measurement;

import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the measurement state of each app: its consent settings, its ad preferences and stored
 * properties, and its app instance id. Work runs off the main thread once started.
 */
public final class MeasurementManager {
    public final SettingsStore settingsStore;
    public final AdPreferences adPreferences;
    public final ConsentDao consentDao;
    private final Map<String, ConsentSettings> consentSettings = new HashMap<String, ConsentSettings>();
    private final Map<String, ConsentSettings> dmaSettings = new HashMap<String, ConsentSettings>();
    private final Map<String, AppEntry> appEntries = new HashMap<String, AppEntry>();
    private final WorkerCheck workerCheck = new WorkerCheck();
    private final MeasurementLog log = new MeasurementLog();
    private volatile boolean started;

    /** The app's stored record. */
    public static final class AppEntry {
        public final String appId;
        private final String appInstanceId;

        AppEntry(String appId, String appInstanceId) {
            this.appId = appId;
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }

    /** Checks that work runs on a worker thread. */
    public static final class WorkerCheck {
        public void checkOnWorkerThread() {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    /** Log lines by level. */
    public static final class MeasurementLog {
        public final Level verbose = new Level(Log.VERBOSE);

        public static final class Level {
            public final int priority;

            Level(int priority) {
                this.priority = priority;
            }

            public void log(String message) {
                Log.println(priority, "Measurement", message);
            }
        }
    }

    public MeasurementManager(SettingsStore settingsStore, AdPreferences adPreferences, ConsentDao consentDao) {
        this.settingsStore = settingsStore;
        this.adPreferences = adPreferences;
        this.consentDao = consentDao;
    }

    /** Throws IllegalStateException when a component was not created. */
    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureStarted() {
        started = true;
    }

    public void checkInitialized() {
        if (!started) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public WorkerCheck scheduler() {
        return workerCheck;
    }

    public MeasurementLog logger() {
        return log;
    }

    public synchronized void setConsentSettings(String appId, ConsentSettings settings) {
        consentSettings.put(appId, settings);
    }

    public synchronized void setDmaSettings(String appId, ConsentSettings settings) {
        dmaSettings.put(appId, settings);
    }

    /** The app's stored consent; all unset when none was stored. */
    public synchronized ConsentSettings getConsentSettings(String appId) {
        ConsentSettings settings = consentSettings.get(appId);
        return settings != null ? settings : new ConsentSettings(100, null);
    }

    /** The consent that DMA rules set for the app; all unset when none. */
    public synchronized ConsentSettings getDmaSettings(String appId) {
        ConsentSettings settings = dmaSettings.get(appId);
        return settings != null ? settings : new ConsentSettings(100, null);
    }

    /**
     * Resolves each consent type: the stored setting wins, then the DMA setting, then the app's
     * default. The app is in the DMA region when the DMA settings name any type.
     */
    public ConsentResult resolveConsent(String appId, ConsentSettings dma, ConsentSettings stored, Object source) {
        ConsentResult result = new ConsentResult();
        for (ConsentType type : ConsentType.values()) {
            Boolean value = (Boolean) stored.consents.get(type);
            if (value == null) {
                value = (Boolean) dma.consents.get(type);
            }
            if (value == null) {
                value = Boolean.valueOf(settingsStore.isDefaultConsentGranted(appId, type));
            }
            result.consents.put(type, value);
        }
        result.dmaRegion = Boolean.valueOf(!dma.consents.isEmpty());
        return result;
    }

    /** The app's record, made with a new random instance id the first time. */
    public synchronized AppEntry ensureAppEntry(AppMetadata metadata) {
        AppEntry entry = appEntries.get(metadata.appId);
        if (entry == null) {
            entry = new AppEntry(metadata.appId, UUID.randomUUID().toString().replace("-", ""));
            appEntries.put(metadata.appId, entry);
        }
        return entry;
    }
}
