package app.history;

/**
 * Marks a component that injects the History fragment.
 */
public interface HistoryFragmentInjector extends AgreementDataUsageHelper, history.HistoryComponent {
}
