package app.routine;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import app.permission.RequiredPermissions;

/**
 * While the user is on a system settings page, checks once a second whether the permission being
 * asked for has been granted, and then brings the activity back to the front. Kind 0 waits for all
 * {@link RequiredPermissions}, any other kind for the overlay permission.
 */
public class PermissionCheckRoutine implements Runnable {
    public static final long INTERVAL_MILLIS = 1000L;

    public final Activity activity;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    public PermissionCheckRoutine(Activity activity, int kind) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        this.activity = activity;
        this.kind = kind;
    }

    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    /** The same as start: the guide is showing while the routine runs. */
    public void show() {
        start();
    }

    /** The same as stop. */
    public void dismiss() {
        stop();
    }

    public boolean isGranted() {
        if (kind != 0) {
            return Settings.canDrawOverlays(activity);
        }
        for (String permission : RequiredPermissions.permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        if (isGranted()) {
            stop();
            Intent intent = new Intent(activity, activity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        } else {
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    }
}
