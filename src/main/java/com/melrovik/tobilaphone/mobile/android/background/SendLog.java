/*
 * Reports a Background_Status analytics event with three values: whether this run came within a
 * minute of its scheduled time, the delay in milliseconds, and a data saver label. For paid
 * licenses it also sets the License and LicenseExpiredDate user properties in Firebase Analytics.
 * It reads the scheduled time from ApplicationStatus and returns success in every case.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import appstatus.ApplicationStatus;
import prefs.PrefKey;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.store.BillingCallLogger;

import app.di.AppContextHolder;

import app.license.LicenseState;

import analytics.AnalyticsHelper;

import androidutil.CompatUtils;

public final class SendLog extends Worker {
    public final AnalyticsHelper analyticsHelper;
    public final ApplicationStatus applicationStatus;
    public final BillingCallLogger powerSaveState;

    public SendLog(Context context, WorkerParameters workerParameters, ApplicationStatus applicationStatus) {
        super(context, workerParameters);
        this.applicationStatus = applicationStatus;
        this.analyticsHelper = r4.s_2.a;
        this.powerSaveState = new BillingCallLogger(AppContextHolder.application);
    }

    @Override // androidx.work.Worker
    public final Result doWork() {
        String onSchedule;
        String dataSaver;
        long currentTimeMillis = System.currentTimeMillis();
        ApplicationStatus applicationStatus = this.applicationStatus;
        // With no stored next date, the default -1 makes delay equal to currentTimeMillis + 1, far
        // above the threshold, so on_schedule is false.
        long delay = currentTimeMillis - applicationStatus.storage.b(PrefKey.NEXT_BACKGROUND_DATE, -1L);
        // A delay under 60000 ms counts as on schedule. A run before the scheduled time gives a
        // negative delay, which also counts: now 1000 with next 5000 gives -4000, so the value is
        // "true".
        if (delay < 60000L) {
            onSchedule = "true";
        } else {
            onSchedule = "false";
        }
        BillingCallLogger billingCallLogger = this.powerSaveState;
        // The status maps as 1 to Enable, 2 to WhiteListed, 3 to Disabled, and any other value to
        // None.
        int buildValue = billingCallLogger.getDataRestrictionStatus();
        if (buildValue != 1) {
            if (buildValue != 2) {
                if (buildValue != 3) {
                    dataSaver = "None";
                } else {
                    dataSaver = "Disabled";
                }
            } else {
                dataSaver = "WhiteListed";
            }
        } else {
            dataSaver = "Enable";
        }
        Long delayTime = delay;
        CompatUtils.logDebug("Event:Background_Status");
        Bundle bundle = new Bundle();
        AnalyticsHelper.putValue(bundle, "data_saver", dataSaver);
        AnalyticsHelper.putValue(bundle, "on_schedule", onSchedule);
        AnalyticsHelper.putValue(bundle, "background_delay_time", delayTime);
        AnalyticsHelper.analytics.logEvent("Background_Status", bundle);
        LicenseState licenseState = AppContextHolder.getLicenseManager().getLicenseState();
        // Non-paid states are set to null, so the user properties below are set only for paid
        // licenses.
        if (!licenseState.isPaid()) {
            licenseState = null;
        }
        if (licenseState != null) {
            String label = licenseState.label;
            FirebaseAnalytics licenseAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.application);
            licenseAnalytics.setUserProperty("License", label);
            String expiryDate = AppContextHolder.getLicenseManager().getExpiryDate();
            FirebaseAnalytics expiryAnalytics = FirebaseAnalytics.getInstance(AppContextHolder.application);
            expiryAnalytics.setUserProperty("LicenseExpiredDate", expiryDate);
        }
        Result success = Result.success();
        return success;
    }
}
