/*
 * Mutable request body holding an API key, a phase, a status number and an optional Feedback
 * record with a name, number, two address lines and a zip code. The key is fixed at construction.
 * The feedback field starts as null, so getFeedback returns null until a record is built and
 * attached with setFeedback.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

public final class SendProvidedInfoRequest {

    @b_2("id")
    private final String apiKey;

    @b_2("p_array")
    private Feedback feedback;

    private int phase;

    private int status;

    public SendProvidedInfoRequest(String apiKey) {
        v0_2.k("apiKey", apiKey);
        this.apiKey = apiKey;
        // Phase starts at 2 and status keeps the int default of 0; setPhase and setStatus can
        // change either one later.
        this.phase = 2;
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final Feedback getFeedback() {
        return this.feedback;
    }

    public final int getPhase() {
        return this.phase;
    }

    public final int getStatus() {
        return this.status;
    }

    public final void setFeedback(Feedback feedback) {
        this.feedback = feedback;
    }

    public final void setPhase(int phase) {
        this.phase = phase;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public static final class Feedback {

        /**
         * name and number have no initial value, and their setters store any value, including
         * null. The address and zip fields start as empty strings, and their setters pass each
         * value to v0_2.k first.
         */
        private String name;

        private String number;

        @b_2("address_1")
        private String address1 = "";

        @b_2("address_2")
        private String address2 = "";

        private String zip = "";

        public final String getAddress1() {
            return this.address1;
        }

        public final String getAddress2() {
            return this.address2;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getZip() {
            return this.zip;
        }

        public final void setAddress1(String address1) {
            v0_2.k("<set-?>", address1);
            this.address1 = address1;
        }

        public final void setAddress2(String address2) {
            v0_2.k("<set-?>", address2);
            this.address2 = address2;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setNumber(String number) {
            this.number = number;
        }

        public final void setZip(String zip) {
            v0_2.k("<set-?>", zip);
            this.zip = zip;
        }
    }
}
