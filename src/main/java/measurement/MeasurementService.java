package measurement;

/**
 * The measurement service: its manager does the work; enabled says whether it runs at all.
 */
public final class MeasurementService {
    public final MeasurementManager manager;
    public volatile boolean enabled = true;

    public MeasurementService(MeasurementManager manager) {
        this.manager = manager;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
