package injection;

/** The component that can hand the OS event receiver what it needs. */
public interface OsEventReceiverInjector {
}
