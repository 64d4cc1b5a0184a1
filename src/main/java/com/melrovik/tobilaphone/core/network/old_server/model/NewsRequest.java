/*
 * Immutable request body for getNewsList pairing the caller's apiKey with a lastFetchedAt long,
 * both fixed at construction.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

/**
 * 새 메시지 요청 모델
 */
public final class NewsRequest {

    @b_2(value = "last_fetched_at")
    private final long lastFetchedAt;

    @b_2(value = "id")
    private final String apiKey;


    public NewsRequest(long lastFetchedAt, String apiKey) {
        v0_2.k("apiKey", apiKey);
        this.lastFetchedAt = lastFetchedAt;
        this.apiKey = apiKey;
    }


    public final String getApiKey() {
        return apiKey;
    }

    public final long getLastFetchedAt() {
        return lastFetchedAt;
    }


}
