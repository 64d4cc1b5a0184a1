/*
 * Request body for sendDownloadResult, reporting a blacklist download's outcome: it carries the
 * same id, provisional id, revision and license Info as BlackListRequest, a phase starting at 3,
 * and a status derived from a success flag. Its Companion gives getters and setters over three
 * private static license values that this constructor never reads.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import ze.e_2;

/**
 * 악성 리스트 처리 요청
 */
public final class BlackListResultRequest {

    @b_2(value = "id")
    private final String apiKey;

    @b_2(value = "provisional_id")
    private final String tmpId;

    private int phase;

    private final int status;

    public static final class Info {

        private final int license;

        public Info(int i) {
            this.license = i;
        }

        public final int getLicense() {
            return license;
        }
    }

    @b_2(value = "p_number")
    private final int revision;

    private final Info info;


    public BlackListResultRequest(String apiKey, String tmpId, boolean success, int revision, int licenseNo) {
        v0_2.k("apiKey", apiKey);
        v0_2.k("tmpId", tmpId);
        this.apiKey = apiKey;
        this.tmpId = tmpId;
        // Starts at 3 but, unlike BlackListRequest, can be changed later through setPhase.
        this.phase = 3;
        // Inverted: success true gives status 0, false gives status 1.
        this.status = !success ? 1 : 0;
        this.revision = revision;
        // licenseNo is stored as given; it is not compared against NO_LICENSE, TRIAL or AU_SP.
        this.info = new Info(licenseNo);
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

    public final String getTmpId() {
        return tmpId;
    }

    public final void setPhase(int i) {
        this.phase = i;
    }


    public static final Companion Companion = new Companion(null);

    /**
     * Reads and writes the private statics at the bottom of the class, so one setter call changes
     * the value every later reader in the process sees.
     */
    public static final class Companion {

        public Companion(e_2 marker) {
            this();
        }

        private Companion() {}

        public final int getAU_SP() {
            return AU_SP;
        }

        public final int getNO_LICENSE() {
            return NO_LICENSE;
        }

        public final int getTRIAL() {
            return TRIAL;
        }

        public final void setAU_SP(int i) {
            AU_SP = i;
        }

        public final void setNO_LICENSE(int i) {
            NO_LICENSE = i;
        }

        public final void setTRIAL(int i) {
            TRIAL = i;
        }

    }

    /**
     * Mutable statics starting at 0, 1 and 2; unlike the final constants in BlackListRequest, they
     * can drift from those values through the Companion setters.
     */
    private static int NO_LICENSE = 0;
    private static int TRIAL = 1;
    private static int AU_SP = 2;
}
