/*
 * Bundles a license repository and a phone number with its own b0_2 state holder, created anew for
 * each instance.
 */
package app.aries.login;

import app.number.PhoneNumber;

import license.LicenseRepository;

import m1.b0_2;

public final class SubscriptionHolder {
    public final LicenseRepository repository;
    public final PhoneNumber phoneNumber;
    public final b0_2 state;

    public SubscriptionHolder(LicenseRepository repository, PhoneNumber store) {
        this.repository = repository;
        this.phoneNumber = store;
        this.state = new b0_2();
    }
}
