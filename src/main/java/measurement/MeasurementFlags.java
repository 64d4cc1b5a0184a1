package measurement;

/**
 * Switches of the measurement code, by name, with their defaults.
 */
public final class MeasurementFlags {
    public static final MeasurementFlags sessionReset = new MeasurementFlags("measurement.session.reset_on_expiry", true);

    public final String name;
    public final boolean defaultValue;

    public MeasurementFlags(String name, boolean defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
