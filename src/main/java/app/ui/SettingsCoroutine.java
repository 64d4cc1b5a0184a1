/*
 * o builds a fresh instance bound to the same activity for each continuation, and f creates one
 * and runs its q with le.i_2.a. q returns null when watchChangeRoleJob is absent and le.i_2.a
 * otherwise.
 */
package app.ui;

import com.melrovik.tobilaphone.mobile.android.activity.SettingsActivity;

/**
 * Two-argument coroutine body bound to one SettingsActivity. It hands that activity's
 * watchChangeRoleJob, when present, to app.logging.m9_2.a.
 */
public final class SettingsCoroutine extends re.g_2 implements ye.p_2 {
    public final SettingsActivity $activity;

    public SettingsCoroutine(SettingsActivity settingsActivity, pe.d_2 continuation) {
        super(2, continuation);
        this.$activity = settingsActivity;
    }

    @Override
    public final pe.d_2 o(Object obj, pe.d_2 continuation) {
        return new SettingsCoroutine(this.$activity, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SettingsCoroutine) o((if_.v_2) obj, (pe.d_2) obj2)).q(le.i_2.a);
    }

    @Override
    public final Object q(Object obj) {
        qe.a_2 suspended = qe.a_2.COROUTINE_SUSPENDED;
        // Applied to the resumed value before the activity's job is read.
        app.logging.l_2.s(obj);
        if_.n1_2 changeRoleJob = this.$activity.watchChangeRoleJob;
        if (changeRoleJob == null) {
            return null;
        }
        app.logging.m9_2.a(changeRoleJob);
        return le.i_2.a;
    }
}
