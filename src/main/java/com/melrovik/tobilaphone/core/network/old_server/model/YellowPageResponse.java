/*
 * Mutable holder for a lookup reply: phase, count and detail count kept as strings, plus a list of
 * Result entries giving a number's caller id, name, area, match text and category. Every field
 * starts as an empty string or an empty list. Each setter passes its value to v0_2.k before
 * storing it. Result also turns its raw category text into a NumberCategory value.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import java.util.ArrayList;
import java.util.List;

import app.number.NumberCategory;

public final class YellowPageResponse {

    /**
     * phase and the two counts are strings here, not ints as in UsageLogResponse, so any numeric
     * use needs parsing by the caller.
     */
    @b_2("phase")
    private String phase = "";

    @b_2("p_number")
    private String pNumber = "";

    @b_2("p_detail_number")
    private String pDetailNumber = "";

    /**
     * The list starts as an empty ArrayList, so getResultList returns an empty list rather than
     * null until setResultList replaces it.
     */
    @b_2("p_array")
    private List<Result> resultList = new ArrayList();

    public final String getPDetailNumber() {
        return this.pDetailNumber;
    }

    public final String getPNumber() {
        return this.pNumber;
    }

    public final String getPhase() {
        return this.phase;
    }

    public final List<Result> getResultList() {
        return this.resultList;
    }

    public final void setPDetailNumber(String pDetailNumber) {
        v0_2.k("<set-?>", pDetailNumber);
        this.pDetailNumber = pDetailNumber;
    }

    public final void setPNumber(String pNumber) {
        v0_2.k("<set-?>", pNumber);
        this.pNumber = pNumber;
    }

    public final void setPhase(String phase) {
        v0_2.k("<set-?>", phase);
        this.phase = phase;
    }

    public final void setResultList(List<Result> resultList) {
        v0_2.k("<set-?>", resultList);
        this.resultList = resultList;
    }

    /**
     * One matched entry; all five fields start as "", so a fresh Result's category() gives unknown
     * unless v0_2.d matches "" to one of the two names.
     */
    public static final class Result {

        @b_2("callerid")
        private String callerid = "";

        @b_2("name")
        private String name = "";

        @b_2("area")
        private String area = "";

        @b_2("match")
        private String match = "";

        @b_2("category")
        private String category = "";

        /**
         * The checks run in order: when v0_2.d matches "yellow" the result is
         * NumberCategory.yellow, otherwise a match with "warnForeign" gives warnForeign, and any
         * other text gives unknown.
         */
        public final NumberCategory category() {
            String category = this.category;
            return v0_2.d(category, "yellow") ? NumberCategory.yellow :
                    v0_2.d(category, "warnForeign") ? NumberCategory.warnForeign :
                            NumberCategory.unknown;
        }

        public final String getArea() {
            return this.area;
        }

        public final String getCallerid() {
            return this.callerid;
        }

        public final String getCategory() {
            return this.category;
        }

        public final String getMatch() {
            return this.match;
        }

        public final String getName() {
            return this.name;
        }

        public final void setArea(String area) {
            v0_2.k("<set-?>", area);
            this.area = area;
        }

        public final void setCallerid(String callerid) {
            v0_2.k("<set-?>", callerid);
            this.callerid = callerid;
        }

        public final void setCategory(String category) {
            v0_2.k("<set-?>", category);
            this.category = category;
        }

        public final void setMatch(String match) {
            v0_2.k("<set-?>", match);
            this.match = match;
        }

        public final void setName(String name) {
            v0_2.k("<set-?>", name);
            this.name = name;
        }
    }
}
