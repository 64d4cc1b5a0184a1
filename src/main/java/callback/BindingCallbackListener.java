package callback;

import android.view.View;

/**
 * Hears clicks on bound views, each tagged with the callback id given when its click listener was
 * made. An implementation overrides one of the two methods; each hands on to the other.
 */
public interface BindingCallbackListener {
    default void onClick(View view, int callbackId) {
        _internalCallbackOnClick(view, callbackId);
    }

    default void _internalCallbackOnClick(View view, int callbackId) {
        onClick(view, callbackId);
    }
}
