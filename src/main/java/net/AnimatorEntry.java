package net;

import android.animation.ValueAnimator;

/**
 * A state-list animation: the view states it applies to and the animator to run.
 */
public final class AnimatorEntry {
    public final int[] states;
    public final ValueAnimator animator;

    public AnimatorEntry() {
        this(new int[0], null);
    }

    public AnimatorEntry(int[] states, ValueAnimator animator) {
        this.states = states;
        this.animator = animator;
    }
}
