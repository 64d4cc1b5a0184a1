package app.review;

import status.ApiClient;
import status.ReviewRequestManager;

/**
 * Decides on asking the user for a store review; reads its counters and flags through the API
 * client's preferences.
 */
public final class ReviewRequest extends ReviewRequestManager {
    public final ApiClient apiClient;

    public ReviewRequest(ApiClient apiClient) {
        super(apiClient);
        this.apiClient = apiClient;
    }
}
