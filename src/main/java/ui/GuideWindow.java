package ui;

import android.app.Activity;

import app.routine.PermissionCheckRoutine;

/**
 * The guide shown while the user grants a permission in the settings screen: showing it starts
 * the permission check routine, dismissing it stops that routine.
 */
public final class GuideWindow {
    public final PermissionCheckRoutine routine;

    public GuideWindow(Activity activity, int kind) {
        this.routine = new PermissionCheckRoutine(activity, kind);
    }

    public final void show() {
        routine.start();
    }

    public final void dismiss() {
        routine.stop();
    }
}
