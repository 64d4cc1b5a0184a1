/*
 * Resumption object for LicenseRemoteSource.startLicense. When resumed, it stores the result, sets
 * the sign bit of label, and calls startLicense again with null arguments and itself, so that
 * method can continue from the state it saved here.
 */
package app.license;

import continuations.SuspendContinuation;

import coroutines.SuspendCallback;

public final class LicenseStateContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final LicenseRemoteSource remoteSource;

    public LicenseStateContinuation(LicenseRemoteSource remoteSource, SuspendCallback completion) {
        super(completion);
        this.remoteSource = remoteSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.remoteSource.startLicense(null, null,this);
    }
}
