/*
 * Reply model for getRequiredVersion; its nested RequiredVersion decides whether the installed
 * build is older than the server's newest one by comparing against
 * AppConfigHolder.config.versionCode.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import androidutil.CompatUtils;

import config.AppConfig;

import app.logging.AppConfigHolder;

/**
 * 서버 최신 버전 정보 응답 모델
 */
public final class AppVersionResponse {

    @b_2(value = "p_number")
    private String pNumber;

    @b_2(value = "phase")
    private String phase;

    @b_2(value = "p_detail_number")
    private String pDetailNumber;

    /**
     * Public and left null until assigned, so needToUpdate can only be called once this holds an
     * object.
     */
    @b_2(value = "p_array")
    public RequiredVersion requiredVersion;


    public static final class RequiredVersion {

        @b_2(value = "version")
        public int version;
        /**
         * Strictly greater than: with version 120 and versionCode 120 it returns false, with 121
         * it returns true. It logs the server value first, and ends in throw null if the config is
         * unset.
         */
        public final boolean needToUpdate() {
            CompatUtils.logDebug("Current Newest version: " + version);
            int newestVersion = version;
            AppConfig config = AppConfigHolder.config;
            if (config == null) {
                v0_2.G("config");
                throw null;
            }
            return newestVersion > config.versionCode;
        }
    }


    public final String getPDetailNumber() {
        return pDetailNumber;
    }

    public final String getPNumber() {
        return pNumber;
    }

    public final String getPhase() {
        return phase;
    }

    public final void setPDetailNumber(String pDetailNumber) {
        this.pDetailNumber = pDetailNumber;
    }

    public final void setPNumber(String pNumber) {
        this.pNumber = pNumber;
    }

    public final void setPhase(String phase) {
        this.phase = phase;
    }

}
