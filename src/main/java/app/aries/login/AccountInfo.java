/*
 * Pairs an ApiClient with the account ID read once from the AppContextHolder singleton at
 * construction.
 */
package app.aries.login;

import status.ApiClient;

import app.di.AppContextHolder;

public final class AccountInfo {
    public final ApiClient api;
    public final String accountId;

    public AccountInfo(ApiClient api) {
        this.api = api;
        this.accountId = AppContextHolder.getInstance().getAccountId();
    }
}
