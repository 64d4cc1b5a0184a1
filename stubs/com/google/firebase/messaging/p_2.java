// Stand-in for Firebase Messaging's received message: the message bundle and its data map, built lazily by the reader.
package com.google.firebase.messaging;

import android.os.Bundle;

import maps.SimpleMap;

public final class p_2 {
    /** The raw message extras. */
    public final Bundle v;
    /** The data payload; null until someone builds it from v. */
    public SimpleMap w;

    public p_2(Bundle bundle) {
        if (bundle == null) {
            throw new NullPointerException("bundle");
        }
        this.v = bundle;
    }
}
