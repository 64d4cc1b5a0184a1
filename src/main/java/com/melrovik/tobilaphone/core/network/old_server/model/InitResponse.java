/*
 * Reply model for the init call: two numbers, a phase and a nested Result carrying an id, an
 * expiration time, a sales method and several URLs. Every field has a plain getter and setter and
 * keeps its default, null or 0, until assigned.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import i9.b_2;

/**
 * 서버 연동 초기화 과정 응답 모델
 */
public final class InitResponse {

    /**
     * The Java names number1 and number2 differ from their annotation strings p_number and
     * p_detail_number; code reads them through getNumber1 and getNumber2.
     */
    @b_2(value = "p_number")
    private int number1;

    @b_2(value = "p_detail_number")
    private int number2;

    private int phase;

    @b_2(value = "p_array")
    private Result result;


    public static final class Result {

        /**
         * Named apiKey in code; its annotation string, id, matches the one the BlackList and News
         * request models put on their own apiKey fields.
         */
        @b_2(value = "id")
        private String apiKey;

        /**
         * A long that defaults to 0 until assigned; the time annotation string and the getter name
         * are all that label it.
         */
        @b_2(value = "time")
        private long expirationDatetime;

        @b_2(value = "rule1_url")
        private String rule1Url;

        @b_2(value = "rule2_url")
        private String rule2Url;

        @b_2(value = "sales_method")
        private String salesMethod;

        /**
         * helpUrl and adminSettingsUrl carry the annotation strings qa_url and admin_url, so
         * renaming these Java fields leaves those strings unchanged.
         */
        @b_2(value = "qa_url")
        private String helpUrl;

        @b_2(value = "admin_url")
        private String adminSettingsUrl;


        /**
         * No-argument constructor leaves every field at its default.
         */
        public Result() {}

        public final String getAdminSettingsUrl() {
            return adminSettingsUrl;
        }

        public final String getApiKey() {
            return apiKey;
        }

        public final long getExpirationDatetime() {
            return expirationDatetime;
        }

        public final String getHelpUrl() {
            return helpUrl;
        }

        public final String getRule1Url() {
            return rule1Url;
        }

        public final String getRule2Url() {
            return rule2Url;
        }

        public final String getSalesMethod() {
            return salesMethod;
        }

        public final void setAdminSettingsUrl(String str) {
            this.adminSettingsUrl = str;
        }

        public final void setApiKey(String str) {
            this.apiKey = str;
        }

        public final void setExpirationDatetime(long j) {
            this.expirationDatetime = j;
        }

        public final void setHelpUrl(String str) {
            this.helpUrl = str;
        }

        public final void setRule1Url(String str) {
            this.rule1Url = str;
        }

        public final void setRule2Url(String str) {
            this.rule2Url = str;
        }

        public final void setSalesMethod(String str) {
            this.salesMethod = str;
        }

    }


    public InitResponse() {}

    public final int getNumber1() {
        return number1;
    }

    public final int getNumber2() {
        return number2;
    }

    public final int getPhase() {
        return phase;
    }

    public final Result getResult() {
        return result;
    }

    public final void setNumber1(int i) {
        this.number1 = i;
    }

    public final void setNumber2(int i) {
        this.number2 = i;
    }

    public final void setPhase(int i) {
        this.phase = i;
    }

    public final void setResult(Result result) {
        this.result = result;
    }

}
