/*
 * Holds a reference to a login activity as a qc.g_2 and declares no methods of its own.
 */
package app.ui;

import com.melrovik.tobilaphone.mobile.android.activity.MelrovikLoginActivity;

public final class MelrovikLoginActivityHolder implements qc.g_2 {
    public final MelrovikLoginActivity activity;

    public MelrovikLoginActivityHolder(MelrovikLoginActivity melrovikLoginActivity) {
        this.activity = melrovikLoginActivity;
    }
}
