/*
 * Holds an activity together with an initially empty, untyped list of items kept for it.
 */
package app.blocklist;

import android.app.Activity;

import java.util.ArrayList;

public final class ActivityState {
    public final Activity activity;
    public final ArrayList items;

    public ActivityState(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList();
    }
}
