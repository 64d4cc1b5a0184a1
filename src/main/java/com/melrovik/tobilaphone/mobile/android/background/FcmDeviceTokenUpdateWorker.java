/*
 * Loads the push token status from a PushManager and runs it through two Transformer steps, first
 * the token update and then its result callback. The chain is finished with Result.success() as
 * the worker result. The two-argument constructor goes through the mask constructor, so a new
 * PushManager takes the place of a missing one.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import ae.m_2;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import callbacks.WorkerCallbacks;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.view.Transformer;

import app.push.PushManager;

public final class FcmDeviceTokenUpdateWorker extends RxWorker {
    public final PushManager pushTokenManager;

    public FcmDeviceTokenUpdateWorker(Context context, WorkerParameters workerParameters) {
        // Mask 4 sets the bit for the third argument, so the null pushManager is replaced with new
        // PushManager().
        this(context, workerParameters, null, 4, null);
    }

    public FcmDeviceTokenUpdateWorker(Context context, WorkerParameters workerParameters, PushManager pushManager) {
        super(context, workerParameters);
        this.pushTokenManager = pushManager;
    }

    public FcmDeviceTokenUpdateWorker(Context context, WorkerParameters workerParameters, PushManager pushManager, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is tested. With mask 0 the pushManager passed in is kept, even if it is null.
        this(context, workerParameters, (mask & 4) != 0 ? new PushManager() : pushManager);
    }

    @Override // androidx.work.RxWorker
    public final Single<Result> createWork() {
        pd.h_2 status = this.pushTokenManager.loadStatus();
        Transformer update = new Transformer(23, WorkerCallbacks.TOKEN_UPDATE);
        m_2 updated = new m_2(status, update, 1);
        Transformer result = new Transformer(24, WorkerCallbacks.TOKEN_UPDATE_RESULT);
        // The update step is wrapped first with 1 and the result step outermost with 2, so the
        // result callback receives the update step's output.
        return new m_2(updated, result, 2).h(Result.success());
    }
}
