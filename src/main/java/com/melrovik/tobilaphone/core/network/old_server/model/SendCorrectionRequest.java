/*
 * Request body carrying an API key and one mutable feedback record about a call: the phone number,
 * direction, call time, shown name, corrected name and its phonetic form, a comment and the
 * feedback time. The key is fixed at construction, and the constructor always creates a fresh
 * Feedback with every field defaulted. Callers then fill that record in place through
 * getFeedback() and its setters.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import ze.e_2;

public final class SendCorrectionRequest {

    @b_2("id")
    private final String apiKey;

    @b_2("p_array")
    private final Feedback feedback;

    public SendCorrectionRequest(String apiKey) {
        v0_2.k("apiKey", apiKey);
        this.apiKey = apiKey;
        // Mask 255 sets every bit from 1 through 128, so all eight arguments are replaced: strings
        // become "" and in_out and both datetimes become 0. The nulls passed here are never used.
        this.feedback = new Feedback(null, 0, 0L, null, null, null, null, 0L, 255, null);
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final Feedback getFeedback() {
        return this.feedback;
    }

    /**
     * Mutable record of one correction; its String fields must stay non-null, because both the
     * constructor and the String setters hand each value to v0_2.k first.
     */
    public static final class Feedback {
        private long call_datetime;
        private String comment;
        private String correct_name;
        private String correct_name_phonetic;
        private long feedback_datetime;
        private int in_out;
        private String number;
        private String origin_name;

        /**
         * Delegates with mask 255, so a Feedback built with no arguments has empty strings and
         * zeros throughout, the same state the outer constructor creates.
         */
        public Feedback() {
            this(null, 0, 0L, null, null, null, null, 0L, 255, null);
        }

        /**
         * The five String arguments go through v0_2.k before any field is assigned. in_out and the
         * two datetimes are stored exactly as given.
         */
        public Feedback(String number, int in_out, long call_datetime, String origin_name, String correct_name, String correct_name_phonetic, String comment, long feedback_datetime) {
            v0_2.k("number", number);
            v0_2.k("origin_name", origin_name);
            v0_2.k("correct_name", correct_name);
            v0_2.k("correct_name_phonetic", correct_name_phonetic);
            v0_2.k("comment", comment);
            this.number = number;
            this.in_out = in_out;
            this.call_datetime = call_datetime;
            this.origin_name = origin_name;
            this.correct_name = correct_name;
            this.correct_name_phonetic = correct_name_phonetic;
            this.comment = comment;
            this.feedback_datetime = feedback_datetime;
        }

        /**
         * Each mask bit, from 1 for number up to 128 for feedback_datetime, swaps that argument
         * for its default ("" or 0) and then delegates to the eight-argument constructor. For
         * example, mask 9 (1 + 8) replaces number and origin_name with "" and keeps the other six
         * arguments. The marker argument is not read.
         */
        public Feedback(String number, int in_out, long call_datetime, String origin_name, String correct_name, String correct_name_phonetic, String comment, long feedback_datetime, int mask, e_2 constructorMarker) {
            this((mask & 1) != 0 ? "" : number, (mask & 2) != 0 ? 0 : in_out, (mask & 4) != 0 ? 0L : call_datetime, (mask & 8) != 0 ? "" : origin_name, (mask & 16) != 0 ? "" : correct_name, (mask & 32) != 0 ? "" : correct_name_phonetic, (mask & 64) != 0 ? "" : comment, (mask & 128) != 0 ? 0L : feedback_datetime);
        }

        public final long getCall_datetime() {
            return this.call_datetime;
        }

        public final String getComment() {
            return this.comment;
        }

        public final String getCorrect_name() {
            return this.correct_name;
        }

        public final String getCorrect_name_phonetic() {
            return this.correct_name_phonetic;
        }

        public final long getFeedback_datetime() {
            return this.feedback_datetime;
        }

        public final int getIn_out() {
            return this.in_out;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getOrigin_name() {
            return this.origin_name;
        }

        /**
         * The numeric setters store any value directly, while the String setters below call v0_2.k
         * before storing.
         */
        public final void setCall_datetime(long call_datetime) {
            this.call_datetime = call_datetime;
        }

        public final void setComment(String comment) {
            v0_2.k("<set-?>", comment);
            this.comment = comment;
        }

        public final void setCorrect_name(String correct_name) {
            v0_2.k("<set-?>", correct_name);
            this.correct_name = correct_name;
        }

        public final void setCorrect_name_phonetic(String correct_name_phonetic) {
            v0_2.k("<set-?>", correct_name_phonetic);
            this.correct_name_phonetic = correct_name_phonetic;
        }

        public final void setFeedback_datetime(long feedback_datetime) {
            this.feedback_datetime = feedback_datetime;
        }

        public final void setIn_out(int in_out) {
            this.in_out = in_out;
        }

        public final void setNumber(String number) {
            v0_2.k("<set-?>", number);
            this.number = number;
        }

        public final void setOrigin_name(String origin_name) {
            v0_2.k("<set-?>", origin_name);
            this.origin_name = origin_name;
        }
    }
}
