package app.history;

/**
 * The tabs of the histories screen: Left (index 0) and Right (index 1).
 */
public enum HistoryTab {
    Left(0),
    Right(1);

    /** The tab's page in the pager. */
    public final int index;

    HistoryTab(int index) {
        this.index = index;
    }
}
