/*
 * Request body for getMobileInfo: holds the id passed in, a phase preset to 41, a status left at
 * 0, and a nested PackageName carrying the application id from AppConfigHolder.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import config.AppConfig;

import app.logging.AppConfigHolder;

/**
 * mobile_info,  phase: 41 변수 요청 모델
 */
public final class MobileInfoRequest {

    private final String id;

    private int phase;

    @b_2(value = "p_array")
    private final PackageName pArray;

    private int status;



    public MobileInfoRequest(String apiKey) {
        v0_2.k("id", apiKey);
        this.id = apiKey;
        // Preset to 41, but setPhase can change it before the request is sent.
        this.phase = 41;
        this.pArray = new PackageName();
    }


    public final String getId() {
        return id;
    }

    public final PackageName getPArray() {
        return pArray;
    }

    public final int getPhase() {
        return phase;
    }

    public final int getStatus() {
        return status;
    }

    public final void setPhase(int i) {
        this.phase = i;
    }

    public final void setStatus(int i) {
        this.status = i;
    }


    public static final class PackageName {

        @b_2(value = "package")
        private String version;

        /**
         * Same lookup as AppVersionRequest.PackageName: an unset config ends in throw null, so the
         * MobileInfoRequest constructor fails with it.
         */
        public PackageName() {

            AppConfig config = AppConfigHolder.config;
            if (config == null) {
                v0_2.G("config");
                throw null;
            }
            // version receives applicationId, not a version number.
            this.version = config.applicationId;
        }


        public final String getVersion() {
            return version;
        }

        public final void setVersion(String str) {
            v0_2.k("<set-?>", str);
            this.version = str;
        }

    }

}
