package app.history;

/**
 * Marks a component that injects the HistoryJunkSms fragment.
 */
public interface HistoryJunkSmsFragmentInjector extends AgreementDataUsageHelper, ApplicationComponent {
}
