// Stand-in for Google sign-in's options record: only a value holder; nothing here signs anyone in.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike Play services' GoogleSignInOptions, which is Parcelable and made through its Builder,
 * this stub implements no Parcelable and exposes its values as public fields rather than getters.
 */
public final class GoogleSignInOptions {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(29);

    public final int versionCode;
    public final ArrayList scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final Map<Integer, Object> extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, Object> extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes == null ? new ArrayList() : scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    /**
     * Turns the parcelled extension list into a map by position; an absent list gives an empty
     * map.
     */
    public static Map<Integer, Object> d(List extensions) {
        Map<Integer, Object> map = new HashMap<Integer, Object>();
        if (extensions == null) {
            return map;
        }
        // Play services keys each extension by its own type, not by its list position as here.
        for (int i = 0; i < extensions.size(); i++) {
            map.put(i, extensions.get(i));
        }
        return map;
    }
}
