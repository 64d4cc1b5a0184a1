package app.review;

import app.api.ApiClient;

/**
 * Decides on asking the user for a store review; reads its counters and flags through the API
 * client's preferences.
 */
public final class ReviewRequest {
    public final ApiClient apiClient;
    public final ApiClient preferences;

    public ReviewRequest(ApiClient apiClient) {
        if (apiClient == null) {
            throw new NullPointerException("apiClient");
        }
        this.apiClient = apiClient;
        this.preferences = apiClient;
    }
}
