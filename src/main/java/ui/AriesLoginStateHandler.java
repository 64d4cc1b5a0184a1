package ui;

import app.ui.AriesLoginCallback;

import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;

/**
 * Reacts to one of the Aries login view model's states (kinds 0 to 4, as AriesLoginCallback's
 * types): each new value is handed to the callback of the same kind.
 */
public final class AriesLoginStateHandler implements ye.l_2 {
    public final AriesLoginActivity activity;
    public final int kind;
    private final AriesLoginCallback callback;

    public AriesLoginStateHandler(AriesLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.callback = new AriesLoginCallback(activity, kind);
    }

    @Override
    public final Object k(Object value) {
        return callback.invoke(value);
    }
}
