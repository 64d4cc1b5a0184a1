/*
 * An animator listener that restarts its animator each time it ends, so the animation repeats
 * without stopping. Every callback first passes the animator to v0_2.k under the name "animation".
 */
package ui;

import android.animation.Animator;

import b7.v0_2;

public final class LoopingAnimatorListener implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
        v0_2.k("animation", animator);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        v0_2.k("animation", animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        v0_2.k("animation", animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        v0_2.k("animation", animator);
        // Android also calls onAnimationEnd after cancel(), so cancelling alone does not stop the
        // loop unless this listener is removed first.
        animator.start();
    }
}
