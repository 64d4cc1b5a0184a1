/*
 * Request body that batches call records for upload: an API key, a phase, a count, and a list of
 * LogValue entries. Each entry describes one call with its number, direction, times, duration,
 * category and risk values, settings and a memo. The constructor creates an empty list that
 * callers fill directly through the public field. numberOfCalls and status are also public fields
 * without accessors. Nothing links numberOfCalls to the list's size, so callers set the count
 * themselves.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import java.util.ArrayList;
import java.util.List;

public final class UsageLogRequest {

    @b_2("id")
    private String apiKey;

    /**
     * The constructor leaves phase at 0; only setPhase changes it.
     */
    private int phase;

    /**
     * This field is public and independent of logValueList; adding entries never updates it.
     */
    @b_2("p_number")
    public int numberOfCalls;

    /**
     * The field is final, so the list reference cannot be replaced, but the ArrayList itself is
     * public and mutable, and entries are added to it in place.
     */
    @b_2("p_array")
    public final List<LogValue> logValueList;

    public int status;

    public UsageLogRequest(String apiKey) {
        v0_2.k("apiKey", apiKey);
        this.apiKey = apiKey;
        this.logValueList = new ArrayList();
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final int getPhase() {
        return this.phase;
    }

    /**
     * The key is not final, so setApiKey can replace the one given to the constructor, again only
     * after v0_2.k has been called on it.
     */
    public final void setApiKey(String apiKey) {
        v0_2.k("<set-?>", apiKey);
        this.apiKey = apiKey;
    }

    public final void setPhase(int phase) {
        this.phase = phase;
    }

    public static final class LogValue {

        /**
         * id starts at 1 rather than 0, so every LogValue whose id is never set carries the same
         * value, 1.
         */
        @b_2("_id")
        private long id = 1;

        /**
         * String fields start as "" and their setters pass each value to v0_2.k. The int and long
         * fields start at 0, and their setters accept any value.
         */
        private String callerid = "";

        @b_2("in_out")
        private int inOut;

        @b_2("call_time")
        private long callDateTime;

        @b_2("call_duration")
        private int duration;

        @b_2("source_list")
        private String numberCategory = "";

        private int category;

        private int danger;

        @b_2("security_setting")
        private String settingLevel = "";

        private String operation = "";

        @b_2("added_by")
        private String source = "";

        @b_2("action_datetime")
        private long actionDateTime;

        private long created;

        private String memo = "";

        public final long getActionDateTime() {
            return this.actionDateTime;
        }

        public final long getCallDateTime() {
            return this.callDateTime;
        }

        public final String getCallerid() {
            return this.callerid;
        }

        public final int getCategory() {
            return this.category;
        }

        public final long getCreated() {
            return this.created;
        }

        public final int getDanger() {
            return this.danger;
        }

        public final int getDuration() {
            return this.duration;
        }

        public final long getId() {
            return this.id;
        }

        public final int getInOut() {
            return this.inOut;
        }

        public final String getMemo() {
            return this.memo;
        }

        public final String getNumberCategory() {
            return this.numberCategory;
        }

        public final String getOperation() {
            return this.operation;
        }

        public final String getSettingLevel() {
            return this.settingLevel;
        }

        public final String getSource() {
            return this.source;
        }

        public final void setActionDateTime(long actionDateTime) {
            this.actionDateTime = actionDateTime;
        }

        public final void setCallDateTime(long callDateTime) {
            this.callDateTime = callDateTime;
        }

        public final void setCallerid(String callerid) {
            v0_2.k("<set-?>", callerid);
            this.callerid = callerid;
        }

        public final void setCategory(int category) {
            this.category = category;
        }

        public final void setCreated(long created) {
            this.created = created;
        }

        public final void setDanger(int danger) {
            this.danger = danger;
        }

        public final void setDuration(int duration) {
            this.duration = duration;
        }

        public final void setId(long id) {
            this.id = id;
        }

        public final void setInOut(int inOut) {
            this.inOut = inOut;
        }

        public final void setMemo(String memo) {
            v0_2.k("<set-?>", memo);
            this.memo = memo;
        }

        public final void setNumberCategory(String numberCategory) {
            v0_2.k("<set-?>", numberCategory);
            this.numberCategory = numberCategory;
        }

        public final void setOperation(String operation) {
            v0_2.k("<set-?>", operation);
            this.operation = operation;
        }

        public final void setSettingLevel(String settingLevel) {
            v0_2.k("<set-?>", settingLevel);
            this.settingLevel = settingLevel;
        }

        public final void setSource(String source) {
            v0_2.k("<set-?>", source);
            this.source = source;
        }
    }
}
