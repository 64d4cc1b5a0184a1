/*
 * Mutable holder for a usage-log reply: a list with an unspecified element type, a count, a phase
 * and a review-request value, each read and written through plain accessors. One helper turns the
 * review value into a yes/no answer.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import i9.b_2;

import java.util.List;

public final class UsageLogResponse {

    @b_2("p_array")
    private List<?> pArray;

    @b_2("p_number")
    private int pNumber;

    private int phase;

    @b_2("p_detail_number")
    private int reviewRequest;

    public final List<?> getPArray() {
        return this.pArray;
    }

    public final int getPNumber() {
        return this.pNumber;
    }

    public final int getPhase() {
        return this.phase;
    }

    public final int getReviewRequest() {
        return this.reviewRequest;
    }

    /**
     * Returns true only when reviewRequest is exactly 1; 0, 2 or any other value gives false.
     */
    public final boolean needToRequestReview() {
        return this.reviewRequest == 1;
    }

    public final void setPArray(List<?> pArray) {
        this.pArray = pArray;
    }

    public final void setPNumber(int pNumber) {
        this.pNumber = pNumber;
    }

    public final void setPhase(int phase) {
        this.phase = phase;
    }

    public final void setReviewRequest(int reviewRequest) {
        this.reviewRequest = reviewRequest;
    }
}
