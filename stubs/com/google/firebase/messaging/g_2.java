// Stand-in for a Firebase Messaging intent handler (obfuscated name): a(intent) handles one delivered intent.
package com.google.firebase.messaging;

import android.content.Intent;

public interface g_2 {
    /** Handles the intent. */
    void a(Intent intent);
}
