/*
 * Request body for getRequiredVersion: an id, a phase and a status, plus a nested PackageName
 * whose field takes the application id from AppConfigHolder at construction.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import config.AppConfig;

import app.logging.AppConfigHolder;

/**
 * 서버 최신 버전 정보 요청 모델
 */
public final class AppVersionRequest {

    /**
     * Starts as an empty string rather than null; phase and status stay 0 until their setters run.
     */
    private String id = "";

    private int phase;

    @b_2(value = "p_array")
    private final PackageName pArray;

    private int status;


    public AppVersionRequest() {
        pArray = new PackageName();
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

    public final void setId(String id) {
        v0_2.k("<set-?>", id);
        this.id = id;
    }

    public final void setPhase(int i) {
        this.phase = i;
    }

    public final void setStatus(int i) {
        this.status = i;
    }


    /**
     * Inner Models
     */
    public static final class PackageName {

        @b_2(value = "package")
        private String version;

        /**
         * Reads AppConfigHolder.config at construction, so creating an AppVersionRequest before
         * the config is set ends in throw null instead of producing a request.
         */
        public PackageName() {

            AppConfig config = AppConfigHolder.config;
            if (config == null) {
                v0_2.G("config");
                throw null;
            }
            // Despite the field name, this stores applicationId, not a version number.
            version = config.applicationId;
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
