/*
 * Static wrappers for Android calls: typed reads of the INITIAL_TAB and ClientCallbackMessenger
 * intent extras, a cast to OnBackInvokedCallback, and callback registration on a dispatcher.
 */
package app.runtime;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.history.Tab;

import java.io.Serializable;

public abstract class BackCompatHelper {
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // Throws ClassCastException when obj is not an OnBackInvokedCallback; null passes through
        // the cast.
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getInitialTab(Intent intent) {
        return intent.getSerializableExtra("INITIAL_TAB", Tab.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, h.a0_2 callback) {
        // 1000000 is passed as the priority argument.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
