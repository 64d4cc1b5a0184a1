// Stand-in for Crashlytics Answers' sign-up event (Fabric): only holds its success flag.
package com.crashlytics.android.answers;

public final class SignUpEvent {
    public boolean success;

    public SignUpEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }
}
