package app.callback;

import android.view.View;

/**
 * A click listener for the number registration form: every bound click registers the number.
 */
public interface BindingCallbackListener extends callback.BindingCallbackListener {
    void registerNumber(View view, int callbackId);

    @Override
    default void onClick(View view, int callbackId) {
        registerNumber(view, callbackId);
    }
}
