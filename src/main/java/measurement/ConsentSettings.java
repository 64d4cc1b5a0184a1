package measurement;

import java.util.EnumMap;
import java.util.Map;

/**
 * The consent state of each consent type: TRUE granted, FALSE denied, absent when unset. priority
 * says where the settings came from; higher wins when settings are merged.
 */
public final class ConsentSettings {
    public final int priority;
    /** ConsentType to Boolean. */
    public final Map consents;

    public ConsentSettings(int priority, Map<ConsentType, Boolean> consents) {
        this.priority = priority;
        Map<ConsentType, Boolean> copy = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        if (consents != null) {
            copy.putAll(consents);
        }
        this.consents = copy;
    }

    /**
     * Reads a consent string "G1" followed by one character per consent type in ConsentType
     * order: '1' granted, '0' denied, anything else unset. Other strings give all unset.
     */
    public static ConsentSettings parse(int priority, String consentString) {
        Map<ConsentType, Boolean> consents = new EnumMap<ConsentType, Boolean>(ConsentType.class);
        if (consentString != null && consentString.startsWith("G1")) {
            ConsentType[] types = ConsentType.values();
            for (int i = 0; i < types.length && i + 2 < consentString.length(); i++) {
                char state = consentString.charAt(i + 2);
                if (state == '1') {
                    consents.put(types[i], Boolean.TRUE);
                } else if (state == '0') {
                    consents.put(types[i], Boolean.FALSE);
                }
            }
        }
        return new ConsentSettings(priority, consents);
    }

    /** Granted unless analytics storage is explicitly denied. */
    public boolean isAnalyticsStorageGranted() {
        Boolean value = (Boolean) consents.get(ConsentType.ANALYTICS_STORAGE);
        return value == null || value.booleanValue();
    }
}
