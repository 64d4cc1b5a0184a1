/*
 * Packs a confirmation about one call into a request: an API key plus a RequestValues record
 * holding the raw number, the direction as a "0" or "1" string, the call time, a name and the
 * current time. The constructor converts its inputs once and builds the record. Afterward only the
 * key can be replaced, and the record itself stays mutable through its setters.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import app.number.PhoneNumber;

public final class YellowUpvoteRequest {

    @b_2("id")
    private String apiKey;

    @b_2("p_array")
    private final RequestValues requestValues;

    public YellowUpvoteRequest(String apiKey, PhoneNumber phoneNumber, boolean isIncoming, long callDateMillis, String name, long nowMillis) {
        v0_2.k("apiKey", apiKey);
        v0_2.k("phoneNumber", phoneNumber);
        this.apiKey = apiKey;
        RequestValues requestValues = new RequestValues();
        requestValues.setPhoneNumber(phoneNumber.raw);
        // Incoming calls are sent as "0" and all other calls as "1"; the value is a string, not an
        // int.
        requestValues.setCallType(isIncoming ? "0" : "1");
        // Integer division cuts the value to whole seconds, so 1700000123456 becomes 1700000123;
        // the remainder is dropped, not rounded.
        requestValues.setCallDate(callDateMillis / 1000);
        // Unlike apiKey and phoneNumber, name gets no v0_2.k check and may be null.
        requestValues.setName(name);
        // The current time gets the same millisecond-to-second cut as callDate, so both times
        // share one unit.
        requestValues.setNow(nowMillis / 1000);
        this.requestValues = requestValues;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final RequestValues getRequestValues() {
        return this.requestValues;
    }

    public final void setApiKey(String apiKey) {
        v0_2.k("<set-?>", apiKey);
        this.apiKey = apiKey;
    }

    /**
     * Plain mutable record whose setters store any value, including null, without checks.
     */
    public static final class RequestValues {

        @b_2("number")
        private String phoneNumber;

        @b_2("in_out")
        private String callType;

        @b_2("call_datetime")
        private long callDate;

        @b_2("origin_name")
        private String name;

        @b_2("feedback_datetime")
        private long now;

        public final long getCallDate() {
            return this.callDate;
        }

        public final String getCallType() {
            return this.callType;
        }

        public final String getName() {
            return this.name;
        }

        public final long getNow() {
            return this.now;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public final void setCallDate(long callDate) {
            this.callDate = callDate;
        }

        public final void setCallType(String callType) {
            this.callType = callType;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setNow(long now) {
            this.now = now;
        }

        public final void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
