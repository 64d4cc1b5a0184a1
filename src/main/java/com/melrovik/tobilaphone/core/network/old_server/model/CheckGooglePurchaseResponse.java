/*
 * Reply model for checkGooglePurchase with an int active flag, a customer code, a phase and a
 * status string.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import i9.b_2;

public final class CheckGooglePurchaseResponse {

    @b_2("active")
    private int active;

    @b_2("customer_code")
    private String customerCode;

    private int phase;

    @b_2("status")
    private String status;


    /**
     * Only the value 1 counts as active: 0, 2 or -1 all give false, while getActive returns the
     * raw int.
     */
    public final boolean isActive() {
        return active == 1;
    }


    public final int getActive() {
        return active;
    }

    public final String getCustomerCode() {
        return customerCode;
    }

    public final int getPhase() {
        return phase;
    }

    public final String getStatus() {
        return status;
    }

    public final void setActive(int i) {
        this.active = i;
    }

    public final void setCustomerCode(String str) {
        this.customerCode = str;
    }

    public final void setPhase(int i) {
        this.phase = i;
    }

    public final void setStatus(String str) {
        this.status = str;
    }

}
