package com.google.android.gms.internal.play_billing;

/**
 * Hands on to Kotlin's Result encoding: the failure that a resumed result value carries, or null
 * for a success.
 */
public final class r0_2 {
    private r0_2() {}

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
