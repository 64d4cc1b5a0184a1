package app.feedback;

import android.content.Context;

import app.devicereg.DeviceRegistrar;
import app.helper.AppHelper;

import b7.v0_2;

import com.google.android.gms.internal.measurement.j4_2;
import com.melrovik.tobilaphone.mobile.android.background.BlackListUpdate;
import com.melrovik.tobilaphone.mobile.android.background.FcmDeviceTokenUpdateWorker;
import com.melrovik.tobilaphone.mobile.android.background.LicenseCheckWorker;
import com.melrovik.tobilaphone.mobile.android.background.SendFeedback;
import com.melrovik.tobilaphone.mobile.android.background.SendLog;
import com.melrovik.tobilaphone.mobile.android.background.UserStatusUpdateWorker;

import androidutil.CompatUtils;

import status.ApiClient;
import prefs.PrefKey;

import startup.StartupPrefs;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Shared constraints, applied only to the license check request; the other requests are built
 * without any.
 */
public abstract class BackgroundJobScheduler {
    public static final j2.f_2 constraints;

    static {
        Set emptySet;
        emptySet = me.m_2.K(new LinkedHashSet());
        constraints = new j2.f_2(2, false, false, false, false, -1L, -1L, emptySet);
    }

    /**
     * Builds a request for the worker class with no delay and no constraints.
     */
    public static j2.v_2 createWorkRequest(Class cls) {
        return (j2.v_2) new j2.u_2(cls).a();
    }

    /**
     * The next run date is stored in epoch milliseconds. A missing key reads as -1, which leaves
     * the difference negative, so the delay becomes 10 seconds.
     */
    public static void scheduleNext(Context context, ClientHolder clientHolder) {
        v0_2.k("context", context);
        v0_2.k("next", clientHolder);
        PrefKey prefKey = PrefKey.NEXT_BACKGROUND_DATE;
        ApiClient apiClient = clientHolder.client;
        long remaining = apiClient.prefs.getLong(prefKey, -1L) - System.currentTimeMillis();
        int signum = remaining < 172800000L ? -1 : remaining == 172800000L ? 0 : 1;
        // Delay until the stored next run: one day when more than two days away, 10 seconds when already past
        long j = apiClient.prefs.getLong(prefKey, -1L) - System.currentTimeMillis();
        // 172800000 ms is two days and 86400000 ms is one day. A delay from zero up to exactly two
        // days is used as is; for example, a date 5 hours ahead gives 18000000.
        if (j > 172800000L) {
            j = 86400000L;
        } else if (j < 0L) {
            j = 10000L;
        }
        enqueueBackgroundJobs(context, j, j2.j_2.REPLACE);
    }

    /**
     * Enqueues nothing unless the agreement state is at least 1 and the API id is non-empty. A
     * null store on either side counts as not allowed. The delay j, in milliseconds, applies only
     * to the license check; the other jobs start after it.
     */
    public static void enqueueBackgroundJobs(Context context, long j, j2.j_2 existingWorkPolicy) {
        boolean z;
        StringBuilder sb = new StringBuilder("canStartBackgroundTask(): [agreement.isAgreedToPhone() => ");
        app.agreement.AgreementStore startupPrefs = AppHelper.agreement;
        // Log only. A missing store prints as null here.
        sb.append(startupPrefs != null ? Boolean.valueOf(startupPrefs.getAgreementState() >= 1) : null);
        sb.append("], [apiKey => ");
        apikey.ApiKeyStore deviceRegistrar = AppHelper.apiKey;
        boolean z2 = false;
        sb.append(deviceRegistrar != null ? Boolean.valueOf(deviceRegistrar.getApiId().length() > 0) : null);
        sb.append(']');
        CompatUtils.logDebug(sb.toString());
        app.agreement.AgreementStore startupPrefs2 = AppHelper.agreement;
        if (startupPrefs2 != null) {
            z = startupPrefs2.getAgreementState() >= 1;
        } else {
            z = false;
        }
        if (z) {
            apikey.ApiKeyStore deviceRegistrar2 = AppHelper.apiKey;
            if (deviceRegistrar2 != null) {
                z2 = deviceRegistrar2.getApiId().length() > 0;
            } else {
                z2 = false;
            }
        }
        if (z2) {
            // Only this request carries the delay and the shared constraints.
            j2.v_2 licenseCheckRequest = (j2.v_2) ((j2.u_2) ((j2.u_2) new j2.u_2(LicenseCheckWorker.class).e(j, TimeUnit.MILLISECONDS)).d(constraints)).a();
            j2.v_2[] workRequestArr = new j2.v_2[4];
            workRequestArr[0] = createWorkRequest(SendLog.class);
            workRequestArr[1] = createWorkRequest(SendFeedback.class);
            // Kept out of the array so that it forms its own final step.
            j2.v_2 blackListRequest = createWorkRequest(BlackListUpdate.class);
            workRequestArr[2] = createWorkRequest(FcmDeviceTokenUpdateWorker.class);
            workRequestArr[3] = createWorkRequest(UserStatusUpdateWorker.class);
            // These four requests form one step of the chain, between the license check and the
            // black list update.
            List list = j4_2.m(workRequestArr);
            CompatUtils.logDebug(">>>>>>>>>>>>Periodic BackgroundJob's set: " + j + " MILLISECONDS");
            k2.b0_2 workManager = k2.b0_2.s(context);
            workManager.getClass();
            // License check first, then the other jobs, then the black list update
            workManager.o(existingWorkPolicy, Collections.singletonList(licenseCheckRequest)).e(list).e(Collections.singletonList(blackListRequest)).b();
        }
    }
}
