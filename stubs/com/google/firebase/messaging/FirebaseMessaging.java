// Stand-in for Firebase Messaging: the registration token is the one the messaging service was last given (FirebaseMessagingService's new-token intent); without one it fails as the library does when no token can be had.
package com.google.firebase.messaging;

import java.io.IOException;

public final class FirebaseMessaging {
    /** Fetches the registration token: the one FirebaseMessagingService was last given. */
    public String a() throws IOException {
        String token = FirebaseMessagingService.token;
        if (token == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return token;
    }
}
