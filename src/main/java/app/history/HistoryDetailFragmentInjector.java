package app.history;

/**
 * Marks a component that injects the HistoryDetail fragment.
 */
public interface HistoryDetailFragmentInjector extends AgreementDataUsageHelper {
}
