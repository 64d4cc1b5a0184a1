package retained;

/**
 * Marks the component that survives configuration changes of an activity.
 */
public interface RetainedComponent {
}
