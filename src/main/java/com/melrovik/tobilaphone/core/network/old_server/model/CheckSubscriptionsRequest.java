package com.melrovik.tobilaphone.core.network.old_server.model;

import serialization.JsonKey;

public final class CheckSubscriptionsRequest {
    /**
     * Serialized under the JSON key "id", not under the field name.
     */
    @JsonKey("id")
    private final String apiKey;

    public CheckSubscriptionsRequest(String apiKey) {
        this.apiKey = apiKey;
    }

    public final String getApiKey() {
        return this.apiKey;
    }
}
