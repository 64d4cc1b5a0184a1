// Stand-in for Firebase Messaging: there is no messaging service here, so no token can be had and asking for one fails.
package com.google.firebase.messaging;

import java.io.IOException;

public final class FirebaseMessaging {
    /** Fetches the registration token; always fails here, as it does when the service is unreachable. */
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
