package com.melrovik.tobilaphone.mobile.android.activity;

import applog.AppLog;
import result.ActivityResult;
import result.ResultCallback;

/**
 * Holder of the home screen's handler for the result of the login screen it starts. Not an
 * activity itself.
 */
public final class HomeAgreementDataUsageActivity {
    private HomeAgreementDataUsageActivity() {
    }

    /** Made for each result the home screen gets back; it logs the result code. */
    public static final class ActivityResultHandler implements ResultCallback {
        public final HomeActivity activity;

        public ActivityResultHandler(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(Object result) {
            if (result instanceof ActivityResult) {
                AppLog.logDebug("home: login result " + ((ActivityResult) result).resultCode);
            }
        }
    }
}
