/*
 * Compares several current values against the ones last stored: the license, overlay permission,
 * call screening role, call redirection setting, and each permission in every PermissionGroup. It
 * runs a StatusCoroutine to send the user status only when something differs. Each run builds its
 * own ApiKeyStore, PreferenceStore and UserStatusSender from the application context. Any send
 * error is mapped to success.
 */
package com.melrovik.tobilaphone.mobile.android.background;

import android.content.Context;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import apikey.ApiKeyStore;

import com.google.firebase.messaging.t_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import license.PaidLicense;

import app.permission.PermissionGroup;
import permission.PermissionManager;

import app.logging.s0_2;

import settings.PreferenceStore;

import userstatus.StatusCoroutine;
import user.UserStatusKey;
import app.push.UserStatusSender;

public final class UserStatusUpdateWorker extends RxWorker {
    public UserStatusUpdateWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override // androidx.work.RxWorker
    public final Single<Result> createWork() {
        Context context = getApplicationContext();
        ApiKeyStore apiKeyStore = new ApiKeyStore(context);
        PreferenceStore preferenceStore = new PreferenceStore(context);
        UserStatusSender userStatusSender = new UserStatusSender(apiKeyStore, preferenceStore);
        // Paid licenses are recorded as 2 and all others as 9. With nothing stored, the default 9
        // means a non-paid license counts as unchanged.
        int license = userStatusSender.licenseManager.getLicenseState() instanceof PaidLicense ? 2 : 9;
        t_2 store = userStatusSender.messaging;
        // The status is sent only when the license, overlay, role or permission state differs from the stored one.
        boolean changed = true;
        if (license == (int) store.b(UserStatusKey.LAST_LICENSE, 9)) {
            PermissionManager permissionManager = userStatusSender.permissionManager;
            long defaultValue = 0;
            // Booleans become 1 or 0 and are compared with stored values whose default is 0. For
            // example, a granted overlay with nothing stored gives 1 against 0, which counts as a
            // change.
            if ((permissionManager.canDrawOverlays() ? 1 : 0) == (int) store.b(UserStatusKey.LAST_OVER_PERM, defaultValue)
                    && (permissionManager.hasCallScreeningRole() ? 1 : 0) == (int) store.b(UserStatusKey.LAST_CALL_SCREENING_ROLE, defaultValue)
                    && (userStatusSender.callSettings.isCallRedirectionEnabled() ? 1 : 0) == (int) store.b(UserStatusKey.LAST_CALL_REDIRECTION_ROLE, defaultValue)) {
                ArrayList list = new ArrayList<>();
                // Permissions from all groups are flattened into one list, so a permission that
                // appears in two groups is checked twice.
                for (PermissionGroup group : PermissionGroup.values()) {
                    list.addAll((List) group.permissions.value);
                }
                // changed becomes false only after the four top-level values match, and it goes
                // back to true at the first permission whose grant state differs.
                changed = false;
                for (Object item : list) {
                    String permission = (String) item;
                    // checkSelfPermission returns 0 when the permission is granted, so 1 here
                    // means granted. That value is compared with the int stored under the
                    // permission's name, which defaults to 0.
                    if ((permissionManager.context.checkSelfPermission(permission) == 0 ? 1 : 0) != store.a.getInt(permission, 0)) {
                        changed = true;
                        break;
                    }
                }
            }
        }
        // When nothing changed, an already complete Completable stands in for the coroutine.
        // Either way the Single emits success when it completes.
        Single<Result> statusUpdate = (!changed ? Completable.complete() : s0_2.s(new StatusCoroutine(userStatusSender, null))).toSingleDefault(Result.success());
        Result success = Result.success();
        // A failed send is replaced with success, so WorkManager does not retry it.
        return statusUpdate.onErrorReturnItem(success);
    }
}
