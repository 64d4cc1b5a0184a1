/*
 * Builds a lookup request for one or more phone numbers under an API key, with a phase fixed at 31
 * and a judge flag stored as 1 or 0. The constructor normalizes an optional first number, and
 * addPhoneNumber appends further numbers in digits-only form, so one list can mix the two formats.
 * callStatus is passed to v0_2.k but never stored.
 */
package com.melrovik.tobilaphone.core.network.old_server.model;

import b7.v0_2;

import i9.b_2;

import java.util.ArrayList;
import java.util.List;

import app.number.CallType;
import app.number.PhoneNumber;

import q.TelephonyUtils;

import ze.e_2;

public final class YellowPageRequest {

    @b_2("id")
    private final String apiKey;

    private final int phase = 31;

    @b_2("p_array")
    private final List<String> phoneNumbers;

    @b_2("judge")
    private final int judge;

    private int status;

    public YellowPageRequest(String apiKey, PhoneNumber phoneNumber, CallType callStatus, boolean judge) {
        v0_2.k("apiKey", apiKey);
        v0_2.k("callStatus", callStatus);
        this.apiKey = apiKey;
        this.phoneNumbers = new ArrayList();
        // The boolean is kept as an int: true becomes 1 and false becomes 0.
        this.judge = judge ? 1 : 0;
        if (phoneNumber != null) {
            String numberText = phoneNumber.raw;
            app.phone.PhoneNumber pn = new app.phone.PhoneNumber(numberText);
            // A valid number is sent in domestic form, or in international form when the domestic
            // form is null. An invalid number is replaced by the result of digitsOnly(), with "+"
            // put back in front only when the raw text started with "+".
            if (pn.isValid) {
                numberText = pn.domesticNumber();
                if (numberText == null) {
                    numberText = pn.internationalNumber();
                }
            } else {
                // keep a leading "+" in front of the stripped digits
                StringBuilder stringBuilder = TelephonyUtils.newStringBuilder(numberText.startsWith("+") ? "+" : "");
                stringBuilder.append(phoneNumber.digitsOnly());
                numberText = stringBuilder.toString();
            }
            // numberText can be null only when both the domestic and international forms were
            // null. In that case nothing is added and the list stays empty.
            if (numberText != null) {
                this.phoneNumbers.add(numberText);
            }
        }
    }

    public YellowPageRequest(String apiKey, PhoneNumber phoneNumber, CallType callStatus, boolean judge, int mask, e_2 constructorMarker) {
        // Only mask bit 2 is read: it replaces phoneNumber with null, which leaves the list empty.
        // Every other argument passes through, and the marker is ignored.
        this(apiKey, (mask & 2) != 0 ? null : phoneNumber, callStatus, judge);
    }

    public final void addPhoneNumber(PhoneNumber phoneNumber) {
        v0_2.k("phoneNumber", phoneNumber);
        List<String> list = this.phoneNumbers;
        // Unlike the constructor, this path does no validity check and adds no plus sign; it
        // appends whatever digitsOnly() returns, after v0_2.i is called with that value.
        String stripAll = phoneNumber.digitsOnly();
        v0_2.i("stripAll(...)", stripAll);
        list.add(stripAll);
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final int getJudge() {
        return this.judge;
    }

    public final int getPhase() {
        return this.phase;
    }

    public final List<String> getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final int getStatus() {
        return this.status;
    }
}
