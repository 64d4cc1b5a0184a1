/*
 * Request body for downloadBlackList: the constructor fixes every field except status, sets phase
 * to 3 and wraps the license value in a nested Info.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import ze.e_2;

/**
 * 이전 버전 악성 리스트 요청 모델
 */
public final class BlackListRequest {


    public BlackListRequest(String apiKey, String tmpKey, int revision, int license) {
        v0_2.k("apiKey", apiKey);
        v0_2.k("tmpKey", tmpKey);
        this.apiKey = apiKey;
        this.tmpKey = tmpKey;
        this.revision = revision;
        // Phase is always 3 for this request, since the field is final and has no setter.
        this.phase = 3;
        this.info = new Info(license);
    }

    @b_2(value = "id")
    private final String apiKey;

    @b_2(value = "provisional_id")
    private final String tmpKey;

    @b_2(value = "p_number")
    private final int revision;

    private final int phase;

    /**
     * Has no setter and is not set by the constructor, so it stays 0.
     */
    private int status;

    private final Info info;


    /**
     * Holds the single license int passed to the constructor; NO_LICENSE, TRIAL and AU_SP below
     * give 0, 1 and 2 as named values for it, with nothing enforcing that range.
     */
    public static final class Info {

        private final int license;

        public Info(int i) {
            this.license = i;
        }

        public final int getLicense() {
            return license;
        }
    }

    public final String getApiKey() {
        return apiKey;
    }

    public final Info getInfo() {
        return info;
    }

    public final int getPhase() {
        return phase;
    }

    public final int getRevision() {
        return revision;
    }

    public final int getStatus() {
        return status;
    }

    public final String getTmpKey() {
        return tmpKey;
    }


    /**
     * The Companion has no members, so it holds no state; the constants are plain static fields of
     * the outer class.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(e_2 marker) {
            this();
        }

        private Companion() {}
    }


    /**
     * 구독 정보
     */
    public static final int NO_LICENSE = 0;

    public static final int TRIAL = 1;

    public static final int AU_SP = 2;

}
