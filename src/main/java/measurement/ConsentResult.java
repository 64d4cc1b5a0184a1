package measurement;

import java.util.EnumMap;
import java.util.Map;

/**
 * Consent as resolved for an app: the state of each type, whether the app is in the DMA region
 * (null when unknown) and the consent display string (null when none).
 */
public final class ConsentResult {
    /** ConsentType to Boolean. */
    public final Map consents = new EnumMap<ConsentType, Boolean>(ConsentType.class);
    public Boolean dmaRegion;
    public String cpsDisplay;
}
