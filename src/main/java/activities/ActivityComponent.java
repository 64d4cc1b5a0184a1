package activities;

/**
 * Marks the component that lives as long as one activity.
 */
public interface ActivityComponent {
}
