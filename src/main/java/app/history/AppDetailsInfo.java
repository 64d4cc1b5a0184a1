package app.history;

import java.util.ArrayList;
import java.util.List;

import history.ContactCallLog;

/**
 * The history of one number: its call history items (newest first), whether its row is expanded,
 * and the contact call logs built from it.
 */
public class AppDetailsInfo {
    /** The history items; never null. */
    public final List<Object> items;
    /** The same list as items, under the name the list rows use. */
    public final List<Object> entries;
    public boolean expanded;
    /** Created on first use. */
    public List<ContactCallLog> callLogs;

    public AppDetailsInfo() {
        this(new ArrayList<Object>());
    }

    public AppDetailsInfo(List<Object> items) {
        if (items == null) {
            throw new NullPointerException("items");
        }
        this.items = items;
        this.entries = items;
    }
}
