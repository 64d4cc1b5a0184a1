package history;

import java.util.List;

import app.history.AppDetailsInfo;

/**
 * The history of the number a detail screen shows.
 */
public class HistoryDetailData extends AppDetailsInfo {
    public HistoryDetailData() {
        super();
    }

    public HistoryDetailData(List<Object> items) {
        super(items);
    }
}
