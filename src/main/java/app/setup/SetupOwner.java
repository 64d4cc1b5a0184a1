package app.setup;

import android.app.Activity;

import status.ApiClient;

import app.feedback.BlackListUpdater;

/**
 * A startup step that sets up the local database: it runs the first blacklist update, records
 * the result and then reports success or failure.
 */
public interface SetupOwner {
    BlackListUpdater getBlackListUpdater();

    ApiClient getApiClient();

    Activity getActivity();

    void onSuccess();

    void onFailure();
}
