package ui;

import android.app.Activity;

import app.routine.PermissionCheckRoutine;

/**
 * The guide shown while the user grants a permission in the settings screen: showing it starts
 * the permission check routine it is, dismissing it stops that routine.
 */
public final class GuideWindow extends PermissionCheckRoutine {
    public GuideWindow(Activity activity, int kind) {
        super(activity, kind);
    }
}
