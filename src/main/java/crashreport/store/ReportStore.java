package crashreport.store;

import ordering.FileOrder;

/** Where stored reports are kept; FILE_ORDER puts the oldest report files first. */
public final class ReportStore {
    public static final FileOrder FILE_ORDER = new FileOrder();

    private ReportStore() {
    }
}
