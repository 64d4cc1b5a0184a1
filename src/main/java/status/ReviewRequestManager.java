package status;

import status.ApiClient;

/** Decides on asking for a store review; its counters and flags are in preferences. */
public class ReviewRequestManager {
    public final ApiClient preferences;

    public ReviewRequestManager(ApiClient preferences) {
        if (preferences == null) {
            throw new NullPointerException("preferences");
        }
        this.preferences = preferences;
    }
}
