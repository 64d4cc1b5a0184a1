package state;

/** Whether a store's initialization has finished; updates during initialization check it. */
public class InitState {
    public volatile boolean initialized;
}
