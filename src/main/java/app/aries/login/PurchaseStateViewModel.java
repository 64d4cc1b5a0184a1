/*
 * View model that keeps the given PreferenceStore and owns its own b0_2 state holder, created with
 * each instance.
 */
package app.aries.login;

import status.ApiClient;

import m1.b0_2;

import settings.PreferenceStore;

import binding.ViewModelBase;

public final class PurchaseStateViewModel extends ViewModelBase {
    public final PreferenceStore preferenceStore;
    public final b0_2 state;

    public PurchaseStateViewModel(ApiClient apiClient, PreferenceStore purchaseFlow) {
        this.preferenceStore = purchaseFlow;
        this.state = new b0_2();
    }
}
