package userstatus;

import android.content.Context;

import app.di.AppContextHolder;
import app.permission.PermissionGroup;
import app.push.UserStatusSender;

import com.google.firebase.messaging.t_2;
import com.melrovik.tobilaphone.core.network.old_server.model.UpdateUserStatusRequest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import license.PaidLicense;

import permission.PermissionManager;

import user.UserStatusKey;

/**
 * Suspend block that sends the user's current status (license, overlay, call roles and runtime
 * permissions) to the server. Once the server has taken it, the sent values are stored, so the
 * background worker sends again only when something differs from them.
 */
public final class StatusCoroutine implements functions.Function2 {
    public final UserStatusSender sender;

    /** The second argument is the unused completion of the lambda form. */
    public StatusCoroutine(UserStatusSender sender, Object completion) {
        if (sender == null) {
            throw new NullPointerException("sender");
        }
        this.sender = sender;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        final Context context = AppContextHolder.application;
        PermissionManager permissionManager = sender.permissionManager;
        // Paid licenses are sent as 2, all others as 9 (NO_LICENSE), as the worker compares them.
        final int license = sender.licenseManager.getLicenseState() instanceof PaidLicense ? 2 : UpdateUserStatusRequest.NO_LICENSE;
        final int overlay = permissionManager.canDrawOverlays() ? 1 : 0;
        final int screening = permissionManager.hasCallScreeningRole() ? 1 : 0;
        final int redirection = sender.callSettings.isCallRedirectionEnabled() ? 1 : 0;
        final Map<String, Integer> granted = new LinkedHashMap<>();
        for (PermissionGroup group : PermissionGroup.values()) {
            for (Object item : (List) group.permissions.value) {
                String permission = (String) item;
                granted.put(permission, context.checkSelfPermission(permission) == 0 ? 1 : 0);
            }
        }
        UpdateUserStatusRequest request = new UpdateUserStatusRequest();
        request.setId(sender.apiKeyRepository.getApiId());
        request.setLicenseStatus(license);
        request.setOverlay(overlay);
        request.setCallScreeningRole(screening);
        request.setCallRedirectionRole(redirection);
        request.setPermissions(granted);

        final Continuation<Object> outer = (Continuation<Object>) continuation;
        final Runnable remember = () -> {
            t_2 store = sender.messaging;
            store.e(UserStatusKey.LAST_LICENSE, license);
            store.e(UserStatusKey.LAST_OVER_PERM, overlay);
            store.e(UserStatusKey.LAST_CALL_SCREENING_ROLE, screening);
            store.e(UserStatusKey.LAST_CALL_REDIRECTION_ROLE, redirection);
            android.content.SharedPreferences.Editor editor = store.a.edit();
            for (Map.Entry<String, Integer> entry : granted.entrySet()) {
                editor.putInt(entry.getKey(), entry.getValue());
            }
            editor.apply();
        };
        // A failed call stores nothing, so the next run sends the same status again.
        Continuation<Object> onSent = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return outer.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                if (!(result instanceof kotlin.Result.Failure)) {
                    remember.run();
                }
                outer.resumeWith(result);
            }
        };
        Object outcome = sender.api.updateUserStatus(request, onSent);
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            remember.run();
        }
        return outcome;
    }
}
