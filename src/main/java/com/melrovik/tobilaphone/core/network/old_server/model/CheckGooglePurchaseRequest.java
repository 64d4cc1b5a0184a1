/*
 * Immutable request body for checkGooglePurchase holding an id, a signature and the signed data,
 * all fixed in the constructor.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

/**
 * 사용자 구독버전 검사 요청 모델
 */
public final class CheckGooglePurchaseRequest {

    private final String id;

    private final String signature;

    /**
     * Spelled signeddata in lower case, unlike the signedData parameter; its getter getSigneddata
     * follows the field's spelling.
     */
    private final String signeddata;


    public CheckGooglePurchaseRequest(String apiKey, String signature, String signedData) {
        v0_2.k("id", apiKey);
        v0_2.k("signature", signature);
        v0_2.k("signeddata", signedData);

        this.id = apiKey;
        this.signature = signature;
        this.signeddata = signedData;
    }

    public final String getId() {
        return this.id;
    }


    public final String getSignature() {
        return signature;
    }


    public final String getSigneddata() {
        return signeddata;
    }

}
