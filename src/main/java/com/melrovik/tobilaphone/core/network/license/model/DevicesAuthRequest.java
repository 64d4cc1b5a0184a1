/*
 * Immutable request model carrying a single id, taken from the constructor's apiKey and never
 * changed afterwards.
 */
package com.melrovik.tobilaphone.core.network.license.model;

import b7.v0_2;

public final class DevicesAuthRequest {
    private final String id;

    public DevicesAuthRequest(String apiKey) {
        v0_2.k("apiKey", apiKey);
        this.id = apiKey;
    }

    public final String getId() {
        return this.id;
    }
}
