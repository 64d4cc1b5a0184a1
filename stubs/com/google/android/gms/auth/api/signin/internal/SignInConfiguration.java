// Stand-in for Google sign-in's internal configuration record: a consumer package name and its options; it signs no one in.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInConfiguration {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(27);

    public final String consumerPackageName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String consumerPackageName, GoogleSignInOptions options) {
        if (consumerPackageName == null || consumerPackageName.isEmpty()) {
            throw new IllegalArgumentException("consumerPackageName must not be empty");
        }
        this.consumerPackageName = consumerPackageName;
        this.options = options;
    }
}
