package events;

/**
 * Told about the two events of a two-button control, with the value each carries.
 */
public interface EventListener {
    void onPrimaryEvent(int value);

    void onSecondaryEvent(int value);
}
