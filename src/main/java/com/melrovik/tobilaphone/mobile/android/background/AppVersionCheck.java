/*
 * Builds the work result by passing a single seed value of 0 through a Transformer tied to the
 * APP_VERSION callback, and returns the c_2 chain that results.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import callbacks.WorkerCallbacks;

import app.rx.c_2;

import io.reactivex.rxjava3.core.Single;

import app.view.Transformer;

public final class AppVersionCheck extends RxWorker {
    public AppVersionCheck(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override // androidx.work.RxWorker
    public final Single<Result> createWork() {
        Single<Integer> just = Single.just(0);
        WorkerCallbacks callback = WorkerCallbacks.APP_VERSION;
        Transformer transformer = new Transformer(22, callback);
        // The trailing 1 goes to c_2 unchanged, the same value LicenseCheckWorker uses for its
        // first step.
        return new c_2(just, transformer, 1);
    }
}
