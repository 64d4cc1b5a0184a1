package app.melrovik.tasks;

import android.util.Log;

import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;

/**
 * Success callback of the scanner module's install request made for the login screen: it starts
 * the code scan, whose text goes on to the screen's own callback.
 */
public final class ApiCallbackHandler implements ye.l_2 {
    public final AriesLoginActivity activity;
    public final int kind;
    public final ye.l_2 callback;

    public ApiCallbackHandler(AriesLoginActivity activity, int kind, ye.l_2 callback) {
        if (callback == null) {
            throw new NullPointerException("callback");
        }
        this.activity = activity;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object k(Object result) {
        Log.d("TPMobile", "request " + kind + " succeeded");
        new app.runtime.TaskRunner(activity, 24, callback).run();
        return kotlin.Unit.INSTANCE;
    }
}
