package preference;

/**
 * An on/off setting as stored in preferences: ENABLED stores 1, DISABLED stores 2.
 */
public enum ToggleState {
    ENABLED(1L),
    DISABLED(2L);

    public final long value;

    ToggleState(long value) {
        this.value = value;
    }
}
