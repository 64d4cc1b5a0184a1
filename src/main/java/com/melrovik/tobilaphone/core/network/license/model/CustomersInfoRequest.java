/*
 * Immutable request model holding an id and a customer key, both fixed at construction.
 */
package com.melrovik.tobilaphone.core.network.license.model;

import b7.v0_2;

import i9.b_2;

public final class CustomersInfoRequest {

    @b_2(value = "customer_key")
    private final String customerKey;

    private final String id;


    public CustomersInfoRequest(String authKey, String customerInfo) {
        v0_2.k("apiKey", authKey);
        // An empty authKey gives a null id, and a null customerInfo gives an empty customer key,
        // so empty and null swap between the two fields.
        this.id = authKey.length() == 0 ? null : authKey;
        this.customerKey = customerInfo == null ? "" : customerInfo;
    }


    public final String getCk() {
        return this.customerKey;
    }

    public final String getId() {
        return this.id;
    }
}
