package app.logging

import android.animation.Animator

/**
 * Listener for the looping guide animations: each animation set starts again when it ends, so the
 * guide keeps playing while the dialog is shown. A cancelled set is not restarted.
 */
object AnimationListeners : Animator.AnimatorListener {
    private val cancelled = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Animator, Boolean>())

    override fun onAnimationStart(animation: Animator) {
        cancelled.remove(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled.remove(animation)) {
            animation.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled.add(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
