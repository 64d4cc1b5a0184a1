/*
 * Reply model for sendDownloadResult: besides phase it exposes a public nextAccessDatetime long,
 * plus a list and an int that have only plain accessors.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import i9.b_2;

import java.util.List;

public final class BlackListResultResponse {

    @b_2(value = "p_array")
    private List<?> dummyList;

    private int phase;

    /**
     * Public with no getter or setter; it stays 0 until assigned directly.
     */
    @b_2(value = "p_detail_number")
    public long nextAccessDatetime;

    @b_2(value = "p_number")
    private int dummy;


    public final int getDummy() {
        return dummy;
    }

    public final List<?> getDummyList() {
        return dummyList;
    }

    public final int getPhase() {
        return phase;
    }

    public final void setDummy(int i) {
        this.dummy = i;
    }

    public final void setDummyList(List<?> list) {
        this.dummyList = list;
    }

    public final void setPhase(int i) {
        this.phase = i;
    }

}
