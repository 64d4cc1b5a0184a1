// Stand-in for Firebase Messaging's service: nothing delivers messages or tokens here; subclasses' handlers run only when called directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    /** Called for each received message; the default does nothing. */
    public void onMessageReceived(p_2 message) {
    }

    /** Called when a new registration token is issued; the default does nothing. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
