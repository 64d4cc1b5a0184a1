package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.store.ScopeEnvironment;

/**
 * Animator listener bound to an owner. Kind 7 serves a ScopeEnvironment of kind 6 (a list of
 * state animators): when the animator it holds as running (its table) ends, that slot is cleared.
 * Other kinds do nothing.
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public d_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 7 && owner instanceof ScopeEnvironment) {
            ScopeEnvironment environment = (ScopeEnvironment) owner;
            if (environment.table == animation) {
                environment.table = null;
            }
        }
    }
}
