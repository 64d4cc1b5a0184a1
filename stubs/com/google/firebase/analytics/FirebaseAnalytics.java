// Stand-in for Firebase Analytics: sends nothing anywhere; it only keeps what was set and logged in memory so the app's code runs here.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.g1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** User properties set so far, by name. */
    public final Map<String, String> userProperties = new HashMap<String, String>();
    /** Names of the events logged so far, in order. */
    public final List<String> loggedEvents = new ArrayList<String>();
    /** The measurement executor the app hands user-id tasks to. */
    public final g1_2 a = new g1_2();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    /** Same as setUserProperty. */
    public void b(String name, String value) {
        setUserProperty(name, value);
    }

    public synchronized void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }

    /** Same as logEvent. */
    public void a(String name, Bundle params) {
        logEvent(name, params);
    }

    /** Same as logEvent. */
    /** The same as logEvent. */
    public void log(String name, Bundle params) {
        logEvent(name, params);
    }

    public void trackEvent(String name, Bundle params) {
        logEvent(name, params);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }
}
