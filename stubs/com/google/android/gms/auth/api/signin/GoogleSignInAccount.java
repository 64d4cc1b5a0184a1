// Stand-in for Google sign-in's account record: only a value holder; nothing here signs anyone in or issues one.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Play services' GoogleSignInAccount, which is Parcelable and gives its values through
 * getters such as getEmail() and getIdToken(), this stub implements no Parcelable and exposes
 * public fields.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(28);

    public final String id;
    public final String idToken;
    public final String email;
    public final String displayName;
    public final Uri photoUrl;
    public final String serverAuthCode;
    public final long expirationTimeSecs;
    public final String obfuscatedIdentifier;
    public final List<Scope> grantedScopes;
    public final String givenName;
    public final String familyName;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl,
            String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, List scopes,
            String givenName, String familyName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        List<Scope> copy = new ArrayList<Scope>();
        if (scopes != null) {
            for (Object scope : scopes) {
                copy.add((Scope) scope);
            }
        }
        this.grantedScopes = copy;
        this.givenName = givenName;
        this.familyName = familyName;
    }
}
