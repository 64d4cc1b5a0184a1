package core;

/**
 * A logger of the crash reporter; the shared one comes from LoggerProvider.
 */
public interface Logger {
}
