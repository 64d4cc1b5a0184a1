/*
 * Immutable request body holding one key; Gson writes the apiKey field under the JSON name "id".
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import com.google.gson.annotations.SerializedName;

public final class CheckSubscriptionsRequest {
    @SerializedName("id")
    private final String apiKey;

    public CheckSubscriptionsRequest(String apiKey) {
        this.apiKey = apiKey;
    }

    public final String getApiKey() {
        return this.apiKey;
    }
}
