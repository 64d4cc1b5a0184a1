package injection;

/**
 * A service or other entry point that owns its component and hands it out.
 */
public interface ComponentHolder {
    Object component();
}
