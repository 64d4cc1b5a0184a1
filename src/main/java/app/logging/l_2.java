package app.logging;

import android.app.Activity;

import m1.u0_2;

/** The view-model factory of an injected activity: the activity's default factory. */
public final class l_2 {
    private l_2() {
    }

    public static u0_2 l(Activity activity, u0_2 delegateFactory) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        if (delegateFactory == null) {
            throw new NullPointerException("delegateFactory");
        }
        return delegateFactory;
    }
}
