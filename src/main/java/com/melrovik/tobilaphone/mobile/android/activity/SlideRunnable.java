/*
 * A self-rescheduling task for the login screen: each run moves the activity's slide pager
 * forward, then posts itself again on the activity's handler.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import com.melrovik.tobilaphone.mobile.android.widget.LoopViewPager;

/** Moves the login screen's slides on by one page, then runs again 3000 ms later. */
public final class SlideRunnable implements Runnable {
    public static final long INTERVAL_MS = 3000L;

    public final int kind;
    public final MelrovikLoginActivity activity;

    public SlideRunnable(int kind, MelrovikLoginActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        LoopViewPager pager = activity.viewPager;
        if (pager != null) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
        // Reposted even when the pager is null, so the cycle continues until the runnable is
        // removed from that handler.
        activity.handler.postDelayed(this, INTERVAL_MS);
    }
}
