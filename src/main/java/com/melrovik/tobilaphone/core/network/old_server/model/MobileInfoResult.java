/*
 * Reply model for getMobileInfo: a list of PackageName entries, a phase, a long stored as
 * expirationDate and an int pNumber, each with a plain getter and setter.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import i9.b_2;

import java.util.List;

public final class MobileInfoResult {

    /**
     * Starts null, so reading it before a value is assigned gives null, not an empty list.
     */
    @b_2(value = "p_array")
    private List<PackageName> resultList;

    @b_2(value = "phase")
    private int phase;

    @b_2(value = "p_detail_number")
    private long expirationDate;

    @b_2(value = "p_number")
    private int pNumber;


    /**
     * Unlike the request-side PackageName, this one has no constructor that reads AppConfigHolder,
     * so version starts null.
     */
    public static final class PackageName {

        @b_2(value = "package")
        private String version;

        public final String getVersion() {
            return this.version;
        }

        public final void setVersion(String str) {
            this.version = str;
        }
    }

    public final long getExpirationDate() {
        return expirationDate;
    }

    public final int getPNumber() {
        return pNumber;
    }

    public final int getPhase() {
        return phase;
    }

    public final List<PackageName> getResultList() {
        return resultList;
    }

    public final void setExpirationDate(long j) {
        this.expirationDate = j;
    }

    public final void setPNumber(int i) {
        this.pNumber = i;
    }

    public final void setPhase(int i) {
        this.phase = i;
    }

    public final void setResultList(List<PackageName> list) {
        this.resultList = list;
    }

}
