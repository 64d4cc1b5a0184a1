package app.history;

/**
 * The injector that the history fragments get from their component.
 */
public interface AgreementDataUsageHelper {
}
