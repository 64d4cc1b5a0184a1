package androidutil;

/**
 * An action AppsFlyerTracker reports; its ordinal picks what is sent.
 */
public interface TrackingAction {
    int ordinal();
}
