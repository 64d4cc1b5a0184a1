/*
 * Logs a background-processing start event, then runs the license manager's check as a Single. The
 * result goes through a lambda bound to this worker and then through the LICENSE_CHECK_RESULT
 * callback, and that chain becomes the work result. The license manager comes from
 * AppContextHolder, and the agreement storage is built from the worker's context in the
 * constructor.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import analytics.Analytics;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import callbacks.WorkerCallbacks;

import app.rx.c_2;

import app.di.AppContextHolder;

import app.feedback.FunctionAdapter;
import app.feedback.LicenseCheckLambda;

import io.reactivex.rxjava3.core.Single;

import app.license.LicenseManager;

import app.user.UserStatusManager;

public final class LicenseCheckWorker extends RxWorker {
    public final UserStatusManager agreementStorage;
    public final Context context;
    public final LicenseManager licenseRepository;

    public LicenseCheckWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.context = context;
        this.licenseRepository = AppContextHolder.getLicenseManager();
        this.agreementStorage = new UserStatusManager(context);
    }

    @Override // androidx.work.RxWorker
    public final Single<Result> createWork() {
        // The start event is logged when createWork builds the chain, before any part of the
        // license check has emitted.
        Analytics.logEvent(Analytics.Background_Processing_Start, null, 7);
        Single licenseCheck = this.licenseRepository.checkLicense().asSingle();
        // The lambda is given this worker, so its public context, agreement storage and license
        // manager fields are all within its reach.
        LicenseCheckLambda checkLambda = new LicenseCheckLambda(this, 0);
        FunctionAdapter checkAdapter = new FunctionAdapter(3, checkLambda);
        c_2 checked = new c_2(licenseCheck, checkAdapter, 1);
        FunctionAdapter resultAdapter = new FunctionAdapter(4, WorkerCallbacks.LICENSE_CHECK_RESULT);
        // The check step is wrapped first with 1 and the result callback outermost with 2, so the
        // callback sees what the check step produced.
        return new c_2(checked, resultAdapter, 2);
    }
}
