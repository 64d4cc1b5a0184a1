package h;

import android.window.OnBackInvokedCallback;

/** A platform back callback that a dialog or activity registers to take back presses first. */
public interface a0_2 extends OnBackInvokedCallback {
}
