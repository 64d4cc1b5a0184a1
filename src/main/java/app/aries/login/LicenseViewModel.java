/*
 * View model holding a license repository and two observable holders: items for the loaded list,
 * and emptyState, which FoundListHandler sets to whether that list is empty.
 */
package app.aries.login;

import license.LicenseRepository;

import m1.b0_2;
import m1.r0_2;

public final class LicenseViewModel extends r0_2 {
    public final LicenseRepository repository;
    public final livedata.ItemListState items;
    public final b0_2 emptyState;

    public LicenseViewModel(LicenseRepository licenseRepository) {
        this.repository = licenseRepository;
        new b0_2();
        this.items = new livedata.ItemListState();
        this.emptyState = new b0_2();
    }
}
