// Stand-in for Firebase Messaging's service: the host's start intents are handed on as the library does (a received message to onMessageReceived, a new token to onNewToken, on the calling thread); the last token given is kept for FirebaseMessaging.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    /** The host's action for a received message. */
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    /** The host's action for a new registration token, given in the "token" extra. */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /** The registration token the service was last given; null before any. */
    static volatile String token;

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
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_RECEIVE.equals(action)) {
            onMessageReceived(new p_2(intent.getExtras() != null ? intent.getExtras() : new Bundle()));
        } else if (ACTION_NEW_TOKEN.equals(action)) {
            token = intent.getStringExtra("token");
            onNewToken(token);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
