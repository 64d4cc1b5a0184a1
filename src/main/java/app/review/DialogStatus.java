package app.review;

import status.ApiClient;

import app.user.UserStatusManager;

/**
 * What the home screen needs to decide on its dialogs: the stored preferences (through the API
 * client) and the user's license status. isDuplicateBillingDialogShown keeps the duplicate-billing
 * dialog to once per process.
 */
public final class DialogStatus {
    public static boolean isDuplicateBillingDialogShown;

    public final ApiClient apiClient;
    public final ApiClient preferences;
    public final UserStatusManager userStatus;

    public DialogStatus(ApiClient apiClient, UserStatusManager userStatus) {
        if (apiClient == null) {
            throw new NullPointerException("apiClient");
        }
        if (userStatus == null) {
            throw new NullPointerException("userStatus");
        }
        this.apiClient = apiClient;
        this.preferences = apiClient;
        this.userStatus = userStatus;
    }
}
