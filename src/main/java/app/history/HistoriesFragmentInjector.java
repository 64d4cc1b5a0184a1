package app.history;

/**
 * Marks a component that injects the Histories fragment.
 */
public interface HistoriesFragmentInjector extends AgreementDataUsageHelper {
}
