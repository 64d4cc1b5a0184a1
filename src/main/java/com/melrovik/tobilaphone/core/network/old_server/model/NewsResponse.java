/*
 * Immutable holder for one news entry: an id, message text, level, detail link, and end, creation
 * and modification timestamps. The constructor sets all seven fields once and getters only read
 * them. The only derived value is the scaled end date returned by getEndDateMillis.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

public final class NewsResponse {

    @b_2("id")
    private final int id;

    @b_2("msg")
    private final String msg;

    @b_2("level")
    private final int level;

    @b_2("detail_url")
    private final String detailUrl;

    @b_2("end_date")
    private final long endDate;

    @b_2("created")
    private final long createdDate;

    @b_2("modified")
    private final long modified;

    public NewsResponse(int id, String msg, int level, String detailUrl, long endDate, long createdDate, long modified) {
        v0_2.k("msg", msg);
        this.id = id;
        this.msg = msg;
        this.level = level;
        this.detailUrl = detailUrl;
        this.endDate = endDate;
        this.createdDate = createdDate;
        this.modified = modified;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    public final String getDetailUrl() {
        return this.detailUrl;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    /**
     * Multiplies the stored endDate by 1000, so a stored 1700000000 is returned as 1700000000000.
     * No other timestamp field is scaled this way.
     */
    public final long getEndDateMillis() {
        return this.endDate * 1000;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final long getModified() {
        return this.modified;
    }

    public final String getMsg() {
        return this.msg;
    }
}
