package history;

import java.util.List;

import app.history.AppDetailsInfo;

/**
 * The history of one number as the history list makes it: its row, and the detail row (the
 * button bar) that the row opens to, show it.
 */
public class HistoryDetailData extends AppDetailsInfo {
    public HistoryDetailData() {
        super();
    }

    public HistoryDetailData(List<Object> items) {
        super(items);
    }
}
