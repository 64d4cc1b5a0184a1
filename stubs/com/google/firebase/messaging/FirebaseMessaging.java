// Stand-in for Firebase Messaging: there is no messaging service here, so it hands out one fixed registration token of its own, as the service does once a device is registered.
package com.google.firebase.messaging;

import java.io.IOException;

public final class FirebaseMessaging {
    /** The registration token this stand-in gives. */
    public static final String TOKEN = "stand-in-registration-token";

    /** Fetches the registration token: always TOKEN here. */
    public String a() throws IOException {
        return TOKEN;
    }
}
