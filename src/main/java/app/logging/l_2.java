package app.logging;

import android.app.Activity;

import m1.u0_2;

/**
 * The view-model factory of an injected activity: the injected view models come from the
 * activity's component, every other one from the activity's default factory.
 */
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
        return AppUtils.createLoginViewModel((androidx.activity.ComponentActivity) activity, (lifecycle.ViewModelFactory) delegateFactory);
    }

    /** Rethrows the failure a suspend body was resumed with (the library's throwOnFailure). */
    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * A confirm dialog with the title and message, cancelable; the caller adds the positive button
     * and shows it.
     */
    public static h.j_2 e(android.content.Context context, String title, String message) {
        return new h.j_2(context).j(title).e(message).d(true);
    }
}
